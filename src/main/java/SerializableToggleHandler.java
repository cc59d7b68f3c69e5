// A click on the row flips its state.
class SerializableToggleHandler implements Listener2 {
   final SerializableToggle owner;

   SerializableToggleHandler(SerializableToggle owner) {
      this.owner = owner;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      this.owner.refresh();
   }
}
