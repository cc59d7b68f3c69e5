// The configure button switches the module screen's opening mode, which shows this bar.
class ActionListener1 implements Listener2 {
   final SettingsPanel owner;

   ActionListener1(SettingsPanel owner) {
      this.owner = owner;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      ModuleScreen screen = SettingsPanel.getSettings(this.owner);
      screen.setOpening(!screen.isOpening());
   }
}
