// The highlight button switches the window's highlight.
class EmptyActionListener implements Listener2 {
   final DraggableWindow owner;

   EmptyActionListener(DraggableWindow owner) {
      this.owner = owner;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      this.owner.setHighlighted(!this.owner.hasOptions());
   }
}
