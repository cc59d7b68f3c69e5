// Picking a result puts its item into the selected hotbar slot.
class RenderHook implements Listener2 {
   final HotbarMenu menu;
   final ItemSlot slot;

   RenderHook(HotbarMenu menu, ItemSlot slot) {
      this.menu = menu;
      this.slot = slot;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      ItemSlot selected = HotbarMenu.getSelectedButton(this.menu);
      if (selected != null && this.slot.getIcon() != null) {
         selected.setIcon(this.slot.getIcon());
      }
   }
}
