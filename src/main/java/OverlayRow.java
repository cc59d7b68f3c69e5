// The top bar's right-hand button (ModuleListPanel3).
class OverlayRow extends Button5 {
  final ModuleListPanel3 owner;

  OverlayRow(ModuleListPanel3 owner, String text, double scale) {
    super(text, scale);
    this.owner = owner;
  }
}
