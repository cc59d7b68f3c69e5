// The header's back button closes the menu.
class MenuBackAction implements Action {
  final LobbyMenu menu;
  final Friend friend;

  MenuBackAction(LobbyMenu menu, Friend friend) {
    this.menu = menu;
    this.friend = friend;
  }

  @Override
  public void execute() {
    this.menu.setVisible(false);
  }
}
