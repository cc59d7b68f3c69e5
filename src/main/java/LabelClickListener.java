// The header tile's button runs the tile's action, or closes the panel when it has none.
class LabelClickListener implements Action {
  final LabeledTextItem item;
  final BaseNode2 node;

  LabelClickListener(LabeledTextItem item, BaseNode2 node) {
    this.item = item;
    this.node = node;
  }

  @Override
  public void execute() {
    if (LabeledTextItem.getAction(this.item) != null) {
      LabeledTextItem.getAction(this.item).execute();
    } else {
      this.node.setVisible(false);
    }
  }
}
