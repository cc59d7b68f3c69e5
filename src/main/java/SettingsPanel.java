public class SettingsPanel extends DraggableWindow {
   private final ModuleScreen settings;

   static ModuleScreen getSettings(SettingsPanel panel) {
      return panel.settings;
   }

   static void  staticInit() {
   }

   @Override
   public void onRender(boolean mouseOver) {
      super.onRender(true);
   }

   @Override
   public void layout() {
      super.layout();
      this.setEnabled(false);
      this.setX(Minecraft.getScreenSize().getWidth() - this.getWidth());
      this.setY(0.0D);
      this.setWidth(100.0D);
      this.setHeight(20.0D);
      // Visibility follows the settings screen's opening state on every layout pass.
      this.setEnabled3(this.settings.isOpening());
   }

   public SettingsPanel() {
      super(Strings.get(1894), false);
      // Looked up from the registry once. Later replacements in the registry are not seen.
      this.settings = (ModuleScreen)Client.instance.getRegistry().get(ModuleScreen.class);
      this.getItemPanel().setConstraints(new Constraints(0.0D, 0.0D, 5000, 1, new Insets(0, 0, 0, 0)));
      Button configure = new Button(Strings.get(1895), false);
      configure.setWidth(120.0D);
      configure.setHeight(30.0D);
      configure.setHandler(new ActionListener1(this));
      this.getItemPanel().addChild(configure);
      // Pinned and locked so it stays at the top-right position computed in layout.
      this.setPinned(true);
      this.setLocked(true);
   }

   @Override
   public boolean initOptions() {
      return false;
   }
}
