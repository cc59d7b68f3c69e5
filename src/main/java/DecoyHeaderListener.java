// The header button asks the panel to close; its update runs the closing animation.
class DecoyHeaderListener implements Action {
  final DecoyEntity owner;

  DecoyHeaderListener(DecoyEntity owner) {
    this.owner = owner;
  }

  @Override
  public void execute() {
    this.owner.setPhase(3);
  }
}
