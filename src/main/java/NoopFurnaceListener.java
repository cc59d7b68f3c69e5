// The settings button of ConfigPanel has no action, like its remove button.
class NoopFurnaceListener implements Listener2 {
   final ConfigPanel owner;

   NoopFurnaceListener(ConfigPanel owner) {
      this.owner = owner;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
   }
}
