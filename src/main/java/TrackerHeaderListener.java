// The header button closes the tracker node.
class TrackerHeaderListener implements Action {
  final TargetTrackerNode owner;

  TrackerHeaderListener(TargetTrackerNode owner) {
    this.owner = owner;
  }

  @Override
  public void execute() {
    this.owner.setVisible(false);
  }
}
