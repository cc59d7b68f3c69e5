// The row's side button takes the message's row out of the chat panel.
class RowRemoveListener implements Listener2 {
   final ChatMessageRow owner;
   final ChatMessageRow row;
   final ChatMessage message;

   RowRemoveListener(ChatMessageRow owner, ChatMessageRow row, ChatMessage message) {
      this.owner = owner;
      this.row = row;
      this.message = message;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      if (ModuleRegistry.statusPanel != null) {
         ModuleRegistry.statusPanel.removeMessageRow(this.row);
      }
   }
}
