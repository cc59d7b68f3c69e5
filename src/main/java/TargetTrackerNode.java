/*
 * Node attached to a tracker button: follow moves it beside the button whenever the button has
 * moved, and its mass is the summed mass of its visible children. Its label serves as the title,
 * which onOpen copies into the header tile when the two differ ignoring case. isEnabledReady
 * returns true, so loading the class sets the static flag.
 */
import java.util.List;

public class TargetTrackerNode extends BaseNode2 {
  private static boolean enabled;
  private String label = Strings.get(3184);
  private Button3 tracker;
  private double lastX;
  private double lastY;
  private Module2 model;

  public static boolean isEnabledFlag() {
    return enabled;
  }

  static {
    if(TargetTrackerNode.isEnabledReady()) {
      TargetTrackerNode.setEnabledFlag(true);
    }
  }

  public static boolean isEnabledReady() {
    TargetTrackerNode.isEnabledFlag();
    return true;
  }

  public void setModel(Module2 model) {
    this.model = model;
    setLabel(model.getName());
  }

  public Module2 getModel() {
    return model;
  }

  @Override
  public void onOpen() {
    ParentedTile sf = (ParentedTile) getParentPanel();
    if (!sf.getText()
            .equalsIgnoreCase(getTitle())) {
      sf.setText(getTitle());
    }
    refresh();
  }

  public TargetTrackerNode(Button3 tracker) {
    this.setColor(Colors.BACKGROUND);
    getContent().setClipping(false);
    getContent().setTitle(Strings.get(3185));
    this.tracker = tracker;
    this.setFloating(false);
    setScrollable(true);
    setVisible(false);
    setEnabled(false);
    ParentedTile sf =
            new ParentedTile(this, this, Strings.get(3186), label, 0.7);
    // The tile's own listeners are cleared, so only TrackerHeaderListener reacts to its button.
    sf.getButton().getListeners().clear();
    sf.getButton().addListener(new TrackerHeaderListener(this));
    setHeader(sf);
  }

  @Override
  public void onDetach() {

  }

  @Override
  public double getMass() {
    double w = 0.0;
    for (Widget2 child : (List<Widget2>) getChildren()) {
      if (!child.isVisible()) continue;
      w +=
              child.getMass();
    }
    return w;
  }

  public static void setEnabledFlag(boolean enabled) {
    TargetTrackerNode.enabled = enabled;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  @Override
  public String getTitle() {
    return label;
  }

  public Button3 getTracker() {
    return tracker;
  }

  // Keeps the node beside the tracker, switching to its left side when it would leave the screen.
  public void follow() {
    // lastX and lastY cache the tracker position, so nothing is recomputed while the tracker stays
    // put; both start at 0.0.
    if (tracker.getX() != lastX || tracker.getY() != lastY) {
      double my = tracker.getY();
      ScrollPane scrollPane = (ScrollPane) tracker.getParent();
      // While the scroll pane is in view, y is clamped between the pane top plus its parent
      // panel's mass and the pane's visible bottom minus the tracker's mass. For example, top 100,
      // parent mass 20, view height 200 and tracker mass 15 give a range of 120 to 285.
      if (scrollPane.isInView()) my =
              Math.max(Math.min(my,
                      scrollPane.getY() + scrollPane.getViewHeight() - tracker.getMass()),
                      scrollPane.getY() + scrollPane.getParentPanel()
                              .getMass());
      // If the node would pass the scaled window width on the right, it goes to the tracker's
      // left, otherwise to its right; either way it overlaps the tracker by 13.
      if ((tracker.getX() + tracker.getWidth() + getWidth()) > ScreenInfo.getWindow()
              .getScaledWidth()) {
        setPosition(tracker.getX() - getWidth() + 13,
                my);
      } else {
        setPosition(tracker.getX() + tracker.getWidth() - 13,
                my);
      }
      lastX = tracker.getX();
      lastY = tracker.getY();
    }
  }
}
