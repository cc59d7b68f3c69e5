// The hint button switches the owner panel on or off and refreshes the list.
class DeleteListener implements Action {
  final ItemListItem item;
  final Callback3 owner;

  DeleteListener(ItemListItem item, Callback3 owner) {
    this.item = item;
    this.owner = owner;
  }

  @Override
  public void execute() {
    this.owner.setEnabled(!this.owner.isEnabled());
    this.item.refreshState();
  }
}
