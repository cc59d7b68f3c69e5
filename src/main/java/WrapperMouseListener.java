import java.awt.Point;

// A click outside the friend request dialog cancels it, as its cancel button does.
class WrapperMouseListener implements ClickHandler3 {
    final FriendPanel owner;
    final WrapperPanel dialog;

    WrapperMouseListener(FriendPanel owner, WrapperPanel dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(Point point, MouseButton2 button) {
        if (!this.dialog.getBounds().contains(point.x, point.y)) {
            FriendPanel.cancelRequestOf(this.owner, this.dialog);
        }
    }

    @Override
    public void onRelease(Point point) {
    }
}
