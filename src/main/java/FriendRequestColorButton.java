/*
 * A ColorButton sized to its text, 8 units high and its text width plus 3 wide, keeping a
 * reference to its FriendRequestButton.
 */
import java.awt.Color;

class FriendRequestColorButton extends ColorButton {

    @Override
    public double getHeight() {
        return 8.0;
    }

    final FriendRequestButton owner;

    @Override
    public double getWidth() {
        return getDefaultFont().getStringWidth(this.getText()) + 3.0;
    }

    FriendRequestColorButton(FriendRequestButton friendrequestbutton, String textIn, Color color) {
        super(textIn, color);
        this.owner = friendrequestbutton;
    }
}
