// Saves the entries under the selected id.
class ConfirmListener2 implements Listener2 {
   final ConfigPanel owner;

   ConfirmListener2(ConfigPanel owner) {
      this.owner = owner;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      ConfigPanel.saveToFile(this.owner, String.valueOf(ConfigPanel.getSelectedId()));
   }
}
