/**
 * Container that stacks a session panel, a room list and a room actions panel in one column beside
 * a category panel. On each layout the category panel gets whatever height the column leaves. A
 * static enabled flag is exposed through a getter and a setter.
 */
public class RoomNode extends Clock {
  private ColumnPanel container;
  private final RoomListPanel toolsA;
  private final SessionPanel toolsMain;
  private final RoomActionsPanel toolsB;
  private final ModuleCategoryPanel sizer = new ModuleCategoryPanel();
  private static boolean enabled;

  public RoomNode() {
    super(104, 130);
    container = new ColumnPanel(103);
    toolsMain = new SessionPanel();
    toolsA = new RoomListPanel();
    toolsB = new RoomActionsPanel();
    getContent().setTitle(Strings.get(4919));
    container.addChild(toolsMain);
    container.addChild(toolsA);
    container.addChild(toolsB);
    sizer.setViewHeight(126.0);
    addChildren(this.container, this.sizer);
  }

  public static boolean isEnabledFlag() {
    return enabled;
  }

  static {
    if(!RoomNode.isEnabledReady()) {
      RoomNode.setEnabledFlag(true);
    }
  }

  public static void setEnabledFlag(boolean enabled) {
    RoomNode.enabled = enabled;
  }

  public ModuleCategoryPanel getSizer() {
    return sizer;
  }

  public SessionPanel getToolsMain() {
    return toolsMain;
  }

  public RoomActionsPanel getToolsB() {
    return toolsB;
  }

  public RoomListPanel getLayoutView() {
    return toolsA;
  }

  @Override
  public void layout() {
    super.layout();
    // Remaining height: for example, a mass of 200 and a column mass of 150 give the sizer a view
    // height of 50. The 126 set in the constructor only holds until the first layout.
    double w = getMass() - this.container.getMass();
   sizer.setViewHeight(w);
  }

  public static boolean isEnabledReady() {
    isEnabledFlag();
    return true;
  }
}
