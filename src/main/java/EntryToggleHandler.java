// The row's side button removes the entry from the player list.
class EntryToggleHandler implements Listener2 {
   final ToggleButton owner;
   final AbstractEntry entry;

   EntryToggleHandler(ToggleButton owner, AbstractEntry entry) {
      this.owner = owner;
      this.entry = entry;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      if (ModuleRegistry.accountPanel != null) {
         ModuleRegistry.accountPanel.removeEntry(this.entry);
      }
   }
}
