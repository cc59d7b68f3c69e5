// The header's button closes the panel it heads.
class SwatchClickListener implements Action {
  final ColorSwatchItem owner;

  SwatchClickListener(ColorSwatchItem owner) {
    this.owner = owner;
  }

  @Override
  public void execute() {
    this.owner.getHost().setVisible(false);
  }
}
