// The top bar's second button opens or closes the side menu of panels.
class ClickListener2 implements Action {
  final ModuleListPanel3 owner;

  ClickListener2(ModuleListPanel3 owner) {
    this.owner = owner;
  }

  @Override
  public void execute() {
    ModuleScreen.toggle(TurretPanel.class);
  }
}
