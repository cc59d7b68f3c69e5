/**
 * Fixed-size node, 137.5 wide with mass 50, whose shield bar is registered as a separate screen
 * module and kept aligned with it. Each layout copies the node's width and mass to the bar and
 * places it offset downward by the parent panel's mass. Invalidation is forwarded to the bar, and
 * the bar is shown only while the node has focus.
 */
public class ShieldNode extends BaseNode2 {
  private EntryListPanel4 shieldBar = new EntryListPanel4(this);
  private boolean shieldInitialized = false;

  @Override
  public double getContentWidth() {
    return getWidth();
  }

  public ShieldNode() {
    getContent().setClipping(false);
    getContent().setResizable(false);
    getContent().setDraggable(false);
    getContent().setClosable(false);
    getContent().setMovable(false);

    this.setColor(Colors.BACKGROUND);
    setHeader(new ColorSwatchItem(this));
    ModuleScreen.getModules().add(shieldBar);
    setVisible(false);
    setEnabled(false);

    setFocusable(true);
  }

  @Override
  public void layout() {
    super.layout();

    // The bar is invalidated once, on the first layout; after that, invalidations reach it through
    // invalidate below.
    if(!shieldInitialized) {
      shieldBar.invalidate();
      shieldInitialized = true;
    }

    shieldBar.setWidth(getWidth());
    shieldBar.setHeight(getMass());
    shieldBar.setPosition(getX(), getY() + getParentPanel().getMass());
  }

  @Override
  public String getTitle() {
    return Strings.get(2616);
  }

  @Override
  public void onDetach() {

  }

  @Override
  public void invalidate() {
    super.invalidate();
    shieldBar.invalidate();
  }

  @Override
  public void onOpen() {

  }

  @Override
  public void setFocusState(boolean focused, boolean byMouse) {
    super.setFocusState(focused, byMouse);
    shieldBar.setVisible(focused);
  }

  @Override
  public double getMass() {
    return 50;
  }

  @Override
  public double getWidth() {
    return 137.5;
  }

  @Override
  public double getContentHeight() {
    return 20.0;
  }

  public EntryListPanel4 getShieldBar() {
    return shieldBar;
  }
}
