// Choosing an option makes it the panel's item.
class OptionClickListener implements Listener2 {
   final ItemListPanel owner;
   final ToggleOption3 option;
   final Feature item;

   OptionClickListener(ItemListPanel owner, ToggleOption3 option, Feature item) {
      this.owner = owner;
      this.option = option;
      this.item = item;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      this.owner.setItem(this.item);
   }
}
