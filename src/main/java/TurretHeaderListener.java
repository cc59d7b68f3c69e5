// The header button closes the side menu.
class TurretHeaderListener implements Action {
  final TurretPanel owner;

  TurretHeaderListener(TurretPanel owner) {
    this.owner = owner;
  }

  @Override
  public void execute() {
    this.owner.setVisible(false);
  }
}
