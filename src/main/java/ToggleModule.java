public class ToggleModule extends ModuleBase
{
  public final BooleanSetting hidden = BooleanSetting.create(this, Strings.get(2058), false);
  public final MultiChoiceSetting mode;
  private final ToggleOption3 primaryKey;
  private final ToggleOption3 secondaryKey;
  public final BooleanSetting visible = BooleanSetting.create(this, Strings.get(2059), true);

  public ToggleModule()
  {
    super(Strings.get(2056), StatusType.DONE, Strings.get(2057), ClockWatchFace.class);
    this.primaryKey = new ToggleOption3(Strings.get(2060));
    this.secondaryKey = new ToggleOption3(Strings.get(2061));
    this.mode = MultiChoiceSetting.createSimpleChoice(this, Strings.get(2062), this.primaryKey, new ToggleOption3[] { this.primaryKey, this.secondaryKey });
    setSubtitle(Strings.get(2063));
    this.mode.addListenerToAll(this.secondaryKey, this.visible);
    addSettings(new Setting[] { this.mode, this.visible, this.hidden });
  }

  static void clinitProxy()
  {
  }
}
