// The header button opens the option grid.
class ClickHandler4 implements Listener2 {
   final ItemListPanel owner;

   ClickHandler4(ItemListPanel owner) {
      this.owner = owner;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      this.owner.setEnabled(true);
   }
}
