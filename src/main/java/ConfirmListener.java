// Adds the typed block name to AutoArmor2's list, shows it on the status line and clears the field.
class ConfirmListener implements Listener2 {
   final SearchPanel owner;
   final TextInputField inputField;
   final AutoArmor2 autoArmor;

   ConfirmListener(SearchPanel owner, TextInputField inputField, AutoArmor2 autoArmor) {
      this.owner = owner;
      this.inputField = inputField;
      this.autoArmor = autoArmor;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      String name = this.inputField.getInputBox().getDisplayText();
      if (name.isEmpty()) {
         return;
      }
      BlockId2 block = this.autoArmor.getBlacklist().addItemNamed(name, -1);
      this.owner.addEntry(block);
      SearchPanel.getStatusLabelOf(this.owner).setDisplayText(name);
      SearchPanel.getTimerOf(this.owner).reset();
      this.inputField.getInputBox().setDisplayText("");
   }
}
