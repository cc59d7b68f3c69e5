// The status bar's button closes whichever of the region and shield panels is open.
class StartupTask implements Action {
  final SettingsPanelItem owner;

  StartupTask(SettingsPanelItem owner) {
    this.owner = owner;
  }

  @Override
  public void execute() {
    if (((BaseNode2) ModuleScreen.getModule(RegionSelectPanel.class)).isOpen()) {
      ModuleScreen.toggleModule(RegionSelectPanel.class, true);
    }
    if (((BaseNode2) ModuleScreen.getModule(ShieldNode.class)).isOpen()) {
      ModuleScreen.toggleModule(ShieldNode.class, true);
    }
  }
}
