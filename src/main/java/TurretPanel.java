/**
 * Hidden, disabled panel listing six labeled entries below an accent separator, each linked by
 * setTargetClass to a different panel class. Its header tile's button is handled by
 * TurretHeaderListener. A click while unfocused records phase 3, and the phase is read and written
 * through getPhase and setPhase.
 */
public class TurretPanel extends BaseNode2 {
  private int phase;
  private Animation speedEase = new Animation(0.15, 0.0, 100);
  private Animation ease = new Animation(0.15, 0.0, 1);
  /**
   * This is the entry that HullConfigPanel.loadFromJson activates or deactivates to match that
   * panel's visibility.
   */
  private LabeledNode weaponMain = new LabeledNode(Strings.get(5452), Strings.get(5453), 0.9, 6);
  private LabeledNode weaponB = new LabeledNode(Strings.get(5454), Strings.get(5455), 0.9, 7);
  private LabeledNode weaponC = new LabeledNode(Strings.get(5456), Strings.get(5457), 0.9, 7);
  private LabeledNode weaponA = new LabeledNode(Strings.get(5458), Strings.get(5459), 0.9, 7);
  private LabeledNode weaponD = new LabeledNode(Strings.get(5460), Strings.get(5461), 0.9, 7);
  private LabeledNode weaponF = new LabeledNode(Strings.get(5462), Strings.get(5463), 0.9, 7);

  public TurretPanel() {
    this.focusable = false;
    setInView(false);
    setColor(Colors.BACKGROUND);
    getContent().setClipping(false);
    getContent().setTitle(Strings.get(5464));
    ParentedTile sf =
            new ParentedTile(this, Strings.get(5465), Strings.get(5466), 0.7);
    sf.getButton().updateChildVisibility();
    sf.getButton().addListener(new TurretHeaderListener(this));

    weaponMain.setTargetClass(HullConfigPanel.class);
    weaponB.setTargetClass(ArmorPanel.class);
    weaponC.setTargetClass(DuelTrackerPanel.class);
    weaponA.setTargetClass(ListedModuleD.class);
    weaponD.setTargetClass(MiscPanel.class);
    weaponF.setTargetClass(SettingsPanel3.class);

    setHeader(sf);
    addChild(new SeparatorLine(Colors.ACCENT));
    addChildren(weaponMain, weaponB, weaponC, weaponA, weaponD, weaponF);
    setVisible(false);
    setEnabled(false);
  }

  @Override
  public void onOpen() {
    ModuleScreen.getModule(StatusOverview.class);
  }

  @Override
  public void drawViewport() {
  }

  @Override
  public String getTitle() {
    return Strings.get(5467);
  }

  @Override
  public void onDetach() {
  }

  @Override
  public void onHit(ClickEvent event) {
    if (!isFocused()) {
      // Unlike DecoyEntity.onHit, this does not invalidate the node; it only records the phase.
      phase = 3;
    }
  }

  public int getPhase() {
    return phase;
  }

  public void setPhase(int phase) {
    this.phase = phase;
  }

  public LabeledNode getWeaponMain() {
    return weaponMain;
  }

  public LabeledNode getWeaponB() {
    return weaponB;
  }

  public LabeledNode getWeaponC() {
    return weaponC;
  }

  public LabeledNode getWeaponF() {
    return weaponF;
  }
}
