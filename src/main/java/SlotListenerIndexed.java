// A click on a hotbar slot selects it.
class SlotListenerIndexed implements Listener2 {
   final HotbarMenu menu;
   final int index;
   final ItemSlot slot;

   SlotListenerIndexed(HotbarMenu menu, int index, ItemSlot slot) {
      this.menu = menu;
      this.index = index;
      this.slot = slot;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      HotbarMenu.callSelectSlot(this.menu, this.index);
   }
}
