// The notice's button closes it.
class MenuClickListener implements Action {
  final MenuPanel2 owner;

  MenuClickListener(MenuPanel2 owner) {
    this.owner = owner;
  }

  @Override
  public void execute() {
    this.owner.setVisible(false);
  }
}
