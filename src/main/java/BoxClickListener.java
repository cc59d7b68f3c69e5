// Pressing the box starts dragging it unless it is locked.
class BoxClickListener implements ResizeListener2 {
   final PositionedWidget owner;

   BoxClickListener(PositionedWidget owner) {
      this.owner = owner;
   }

   @Override
   public void onAction(ColorScheme source, int mouseX, int mouseY, int button) {
      if (button == 0 && !this.owner.isLocked()) {
         this.owner.setEnabled2(true);
      }
   }
}
