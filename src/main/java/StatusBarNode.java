/**
 * Hidden, non-focusable node whose header is a SettingsPanelItem, which it also reports as its
 * parent panel. On open it sets the background color. Unless it already sits at y 7, it centers
 * itself horizontally on the point a quarter of the way across the scaled screen width, at y 7.
 */
public class StatusBarNode extends BaseNode2 {

  private final SettingsPanelItem radarPanel;
  private boolean pendingHide;

  public StatusBarNode() {

    getContent().setClipping(false);
    getContent().setTitle(Strings.get(3214));
    this.focusable = false;
    setVisible(false);

    this.setHeader(this.radarPanel = new SettingsPanelItem(this));

  }

  @Override
  public String getTitle() {
    return Strings.get(3215);
  }

  @Override
  public void onDetach() {

  }

  @Override
  public void onOpen() {
    setColor(Colors.BACKGROUND);
    if (getY() != 7.0) alignToTop();
  }

  public void alignToTop() {
    setPosition(ScreenInfo.getWidth() / 4.0 / Client.instance.getDisplay()
                    .getScale() - getWidth() / 2.0,
            7);
  }

  @Override
  public void onFocus() {
    pendingHide = true;
  }

  @Override
  public void update() {
    if (pendingHide && !isFocused()) {
      pendingHide = false;
    }
  }

  @Override
  public HostedPanel getParentPanel() {
    return getRadarPanel();
  }

  public SettingsPanelItem getRadarPanel() {
    return radarPanel;
  }
}
