/**
 * Node created hidden and disabled, driven by a phase counter that update steps. Setting phase 1
 * starts both eases, and phase 3, set by a click while unfocused, reverses them. Once the y ease
 * reaches its target, the node clears its model and hides. setModel takes the display name from
 * the model. getModelCopy looks up the container's instance of the model's class.
 */
public class DecoyEntity extends BaseNode2 {
  private int phase;
  private Animation xEase = new Animation(0.15, 0.0, 100);
  private Animation yEase = new Animation(0.15, 0.0, 1);
  private ModuleBase model;
  private String displayName = Strings.get(6369);

  public ModuleBase getModelCopy() {
    if(model == null) return null;
    // Returns the instance registered under the model's class, not the stored model itself; it is
    // null once the closing phase has cleared the model.
    return (ModuleBase) Client.instance.getContainer().get(model.getClass());
  }

  public void setModel(ModuleBase model) {
    this.model = model;
    displayName = model.getName();
  }

  public DecoyEntity() {
    this.focusable = false;
    setInView(false);
    setColor(Colors.BACKGROUND);
    getContent().setClipping(false);
    getContent().setTitle(Strings.get(6370));
    MenuEntry2 header = new MenuEntry2(this);
    header.getActionButton().addListener(new DecoyHeaderListener(this));
    setHeader(header);
    setVisible(false);
    setEnabled(false);
    SeparatorLine separator = new SeparatorLine(Colors.ACCENT);
    addChild(separator);
  }

  // Phases: 1 opening requested, 2 open, 3 closing requested, 4 closing, 0 closed.
  @Override
  public void update() {
    if (phase == 1) {
      phase = 2;
      xEase.start();
      yEase.start();
    }
    if (phase == 3) {
      phase = 4;
      xEase.reverse();
      yEase.reverse();
      invalidate();
    }
    if (phase == 4) {
      // Exact comparison, so phase 4 holds across updates until the y ease value equals its target
      // exactly.
      if (yEase.getValue().doubleValue() == yEase.getTarget()) {
        phase = 0;
        model = null;
        setVisible(false);
        return;
      }
    }
  }

  @Override
  public void drawViewport() {

  }

  @Override
  public String getTitle() {
    return displayName;
  }

  @Override
  public void onDetach() {

  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  @Override
  public void onOpen() {
    RegionSelectPanel regions =
            (RegionSelectPanel) ModuleScreen.getModule(RegionSelectPanel.class);
  }

  @Override
  public double getMass() {
    RegionSelectPanel regions =
            (RegionSelectPanel) ModuleScreen.getModule(RegionSelectPanel.class);
    return 0.0;
  }

  @Override
  public void onHit(ClickEvent event) {
    if (!isFocused()) {
      phase = 3;
      invalidate();
    }
  }

  public int getPhase() {
    return phase;
  }

  public void setPhase(int phase) {
    this.phase = phase;
  }
}
