// The header's check button toggles its panel and shows the panel's new state.
class ProgressToggleListener implements Action {
  final ProgressLabelItem item;
  final BaseNode2 node;

  ProgressToggleListener(ProgressLabelItem item, BaseNode2 node) {
    this.item = item;
    this.node = node;
  }

  @Override
  public void execute() {
    Removable panel = (Removable) this.node;
    panel.toggle();
    ProgressLabelItem.setChecked(this.item, panel.isEnabled());
  }
}
