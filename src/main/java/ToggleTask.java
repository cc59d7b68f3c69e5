// The clear button drops the selection and the count, then refreshes the list.
class ToggleTask implements Action {
  final ItemListItem item;

  ToggleTask(ItemListItem item) {
    this.item = item;
  }

  @Override
  public void execute() {
    ItemListItem.getOwner(this.item).setSelection(null);
    this.item.setCount(0);
    this.item.refreshState();
  }
}
