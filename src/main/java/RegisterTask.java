class RegisterTask implements Task {
   final ItemListPanel context;
   final ItemListPanel host;

   RegisterTask(ItemListPanel host, ItemListPanel context) {
      this.host = host;
      this.context = context;
   }

   @Override
   public void execute() {
      // Adds a new entry and selects it when nothing is selected yet
      ItemListPanel4 entry = new ItemListPanel4(this.context, ItemListPanel.getNextIndex(this.host));
      ItemListPanel.getEntries(this.host).add(entry);
      // Only the first added entry becomes selected; later ones leave the selection unchanged.
      if (ItemListPanel.getSelected(this.host) == null) {
         ItemListPanel.setSelected(this.host, entry);
      }

      // Refreshes after the list and selection change, so the view shows both.
      this.host.refresh();
   }
}
