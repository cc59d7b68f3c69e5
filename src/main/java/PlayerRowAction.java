// A click on a message row copies the message's text.
class PlayerRowAction implements Action {
  final LobbyMenu menu;
  final ChatMessage message;

  PlayerRowAction(LobbyMenu menu, ChatMessage message) {
    this.menu = menu;
    this.message = message;
  }

  @Override
  public void execute() {
    ClipboardUtil.copy(this.message.getText());
  }
}
