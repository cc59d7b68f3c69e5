import java.awt.Point;

// A click outside the home screen's open options overlay closes it.
class HomeClickHandler implements ClickHandler3 {
    final HomeScreen owner;

    HomeClickHandler(HomeScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(Point point, MouseButton2 button) {
        WrapperPanel overlay = HomeScreen.peekOverlay(this.owner);
        if (overlay != null && !overlay.getBounds().contains(point.x, point.y)) {
            HomeScreen.toggleOverlayFor(this.owner);
        }
    }

    @Override
    public void onRelease(Point point) {
    }
}
