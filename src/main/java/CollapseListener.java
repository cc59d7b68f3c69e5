// The collapse button folds the window's items in or out.
class CollapseListener implements Listener2 {
   final DraggableWindow owner;

   CollapseListener(DraggableWindow owner) {
      this.owner = owner;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      this.owner.setEnabled(!this.owner.isEnabled());
   }
}
