/**
 * When an event arrives, it reads the chat input's text, ignoring the mouse arguments. If the text
 * contains a separator string, the text is split on it. When exactly two parts result, the panel
 * gets an ItemInfo or a ChannelMessage built from them, chosen by whether the panel's removeButton
 * is selected.
 */
class PrivateMessageHandler implements Listener2 {
   final TextInputField chatInput;
   final ConfigPanel chatHandler;

   PrivateMessageHandler(ConfigPanel chatHandler, TextInputField chatInput) {
      this.chatHandler = chatHandler;
      this.chatInput = chatInput;
   }

   static void initStatic() {
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      String text = this.chatInput.getInputBox().getText();
      if (text.contains(Strings.getString(4863))) {
         // String.split treats the separator as a regular expression; any part count other than
         // two adds nothing.
         String[] parts = text.split(Strings.getString(4864));
         if (parts.length == 2) {
            String first = parts[0];
            String second = parts[1];
            if (this.chatHandler.removeButton.isSelected()) {
               this.chatHandler.addEntry(new ItemInfo(first, second));
            } else {
               this.chatHandler.addEntry(new ChannelMessage(first, second));
            }
         }

         // The input is cleared whenever the separator is present, even when no entry was added.
         this.chatInput.getInputBox().setText("");
      }
   }
}
