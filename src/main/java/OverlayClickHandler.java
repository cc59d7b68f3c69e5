import java.awt.Point;

// A click outside the settings overlay removes it.
class OverlayClickHandler implements ClickHandler3 {
   final AccountPanel owner;

   OverlayClickHandler(AccountPanel owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(Point point, MouseButton2 button) {
      ShadowOverlay overlay = AccountPanel.getOverlayOf(this.owner);
      if (overlay != null && !overlay.getBounds().contains(point.x, point.y)) {
         AccountPanel.removeOverlayOf(this.owner);
      }
   }

   @Override
   public void onRelease(Point point) {
   }
}
