// While the screen has unsaved changes, the name field applies them.
class NameEditListener implements Action {
  final ItemListItem item;

  NameEditListener(ItemListItem item) {
    this.item = item;
  }

  @Override
  public void execute() {
    this.item.refreshState();
  }
}
