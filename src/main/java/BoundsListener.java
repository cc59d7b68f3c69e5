// Pressing the title bar starts dragging the window unless it is locked.
class BoundsListener implements ResizeListener2 {
   final DraggableWindow owner;

   BoundsListener(DraggableWindow owner) {
      this.owner = owner;
   }

   @Override
   public void onAction(ColorScheme source, int mouseX, int mouseY, int button) {
      if (button == 0 && !this.owner.isLocked()) {
         this.owner.setEnabled2(true);
      }
   }
}
