// In a one-column list the option's button is marked while its option is the panel's item.
class ToggleListener2 implements Callback {
   final ItemListPanel owner;
   final Feature item;

   ToggleListener2(ItemListPanel owner, Feature item) {
      this.owner = owner;
      this.item = item;
   }

   @Override
   public void handle(ColorScheme scheme) {
      ((ToggleOption3) this.item).getSetting().setEnabled(ItemListPanel.peekItem(this.owner) == this.item);
   }
}
