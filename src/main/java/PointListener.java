import java.awt.Point;

// Clicks on a friend row's body go to the row.
class PointListener implements ClickHandler3 {
    final PlayerStatusWidget owner;

    PointListener(PlayerStatusWidget owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(Point point, MouseButton2 button) {
        PlayerStatusWidget.handleClickOf(this.owner, button);
    }

    @Override
    public void onRelease(Point point) {
    }
}
