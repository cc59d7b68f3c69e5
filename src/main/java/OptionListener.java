// Loads the entries saved under the selected id.
class OptionListener implements Listener2 {
   final ConfigPanel owner;

   OptionListener(ConfigPanel owner) {
      this.owner = owner;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      if (new java.io.File(String.valueOf(ConfigPanel.getSelectedId())).isFile()) {
         this.owner.loadFromFile(String.valueOf(ConfigPanel.getSelectedId()));
      }
   }
}
