import java.awt.Point;

// A click outside the confirmation dialog cancels it, as its cancel button does.
class PointFilter implements ClickHandler3 {
   final AccountPanel owner;
   final WrapperPanel wrapper;

   PointFilter(AccountPanel owner, WrapperPanel wrapper) {
      this.owner = owner;
      this.wrapper = wrapper;
   }

   @Override
   public void onClick(Point point, MouseButton2 button) {
      if (!this.wrapper.getBounds().contains(point.x, point.y)) {
         ModuleScreen.removeChild(this.wrapper);
         this.owner.busy = false;
      }
   }

   @Override
   public void onRelease(Point point) {
   }
}
