import java.awt.Color;

// Text button of a friend row (FriendPanel): an ActionButton that is not bold.
public class LabelButton extends ActionButton {

    public LabelButton(String text, double scale, double width, double height, Color color, double textScale) {
        super(text, scale, false, width, height, color, textScale);
    }
}
