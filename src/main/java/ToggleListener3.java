// The top bar's first button opens or closes the panel registry.
class ToggleListener3 implements Action {
  final ModuleListPanel3 owner;

  ToggleListener3(ModuleListPanel3 owner) {
    this.owner = owner;
  }

  @Override
  public void execute() {
    ModuleScreen.toggle(PanelRegistry.class);
  }
}
