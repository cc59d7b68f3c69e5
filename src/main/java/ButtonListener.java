// Save: the selected slot's item goes into the item set at that slot, which is then shown.
class ButtonListener implements Listener2 {
   final HotbarMenu menu;

   ButtonListener(HotbarMenu menu) {
      this.menu = menu;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      ModuleListPanel set = HotbarMenu.getCurrentSet(this.menu);
      ItemSlot selected = HotbarMenu.getSelectedButton(this.menu);
      if (set != null && selected != null) {
         int index = HotbarMenu.getSelectedIndex(this.menu);
         set.getGames().set(index, selected.toState());
         HotbarMenu.callShowSlot(this.menu, index);
      }
   }
}
