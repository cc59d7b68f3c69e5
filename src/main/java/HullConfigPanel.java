/*
 * Toggle node holding fifteen settings widgets, each bound to a field of the shared ListSettings
 * instance, plus a PlayerListHud child. The widgets are registered through addEntries, so they
 * follow the inherited selected/toggle visibility. After loading saved state from JSON, the panel
 * copies its visibility onto the TurretPanel's main entry.
 */
import com.google.gson.JsonObject;

public class HullConfigPanel extends BaseToggleNode {
  /**
   * Declared before the field initializers that read its settings, since Java runs field
   * initializers in declaration order; toggleA would otherwise see a null settings.
   */
  private ListSettings settings =
          (ListSettings) Client.instance.getContainer().get(ListSettings.class);
  private Backdrop backdropLast;
  private Backdrop backdropB;
  private ColorAdjustPanel colorPanelB;
  private ToggleWidget toggleA = new ToggleWidget(settings.toggleASetting);
  private AbstractSlider sliderA;
  private Backdrop backdropD;
  private Backdrop backdropC;
  private ToggleWidget toggleB = new ToggleWidget(settings.toggleBSetting);
  private Backdrop backdropE;
  private MessageBox messageBox;
  private StatusRowPanel statusRow;
  private final PlayerListHud playerListHud;
  private Backdrop backdropF;
  private ColorAdjustPanel colorPanelA =
          new ColorAdjustPanel(settings.colorPanelASetting);
  private Backdrop backdropG;
  private Backdrop backdropH = new Backdrop(settings.backdropHSetting);

  /**
   * The remaining widgets are built here, where every field initializer, including settings, has
   * already run.
   */
  public HullConfigPanel() {
    this.backdropG = new Backdrop(settings.backdropGSetting);
    this.backdropC = new Backdrop(settings.backdropCSetting);
    this.backdropB = new Backdrop(settings.backdropBSetting);
    this.backdropF = new Backdrop(settings.backdropFSetting);
    this.statusRow = new StatusRowPanel(settings.statusRowSetting);
    this.sliderA = new NumberSlider(settings.sliderSetting);
    this.backdropD = new Backdrop(settings.backdropDSetting);
    this.messageBox = new MessageBox(settings.messageBoxSetting);
    this.backdropE = new Backdrop(settings.backdropESetting);
    this.colorPanelB = new ColorAdjustPanel(settings.colorPanelBSetting);
    this.backdropLast = new Backdrop(settings.backdropLastSetting);

    SecretPanel sizer =
            new SecretPanel(this, Strings.get(3279), Strings.get(3280));
    setHeader(sizer);

    addEntries(toggleA, toggleB, colorPanelA, sliderA, backdropH, backdropG,
            backdropLast, backdropC, backdropB, backdropF, statusRow, backdropD,
            messageBox, backdropE, colorPanelB);
    addChild(playerListHud = new PlayerListHud(this));
  }

  @Override
  public void onOpen() {
  }

  @Override
  public void onDetach() {
  }

  public PlayerListHud getHull() {
    return playerListHud;
  }

  @Override
  public String getTitle() {
    return Strings.get(3281);
  }

  @Override
  public void loadFromJson(JsonObject json) {
    // The parent state is loaded first, so isVisible reflects the loaded value before it is copied
    // to the turret panel's main entry.
    super.loadFromJson(json);
    ((TurretPanel) ModuleScreen.getModule(TurretPanel.class)).getWeaponMain()
            .setActive(isVisible());
  }
}
