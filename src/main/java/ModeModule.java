public class ModeModule extends ModuleBase
{
  public final MultiChoiceSetting modeSetting;
  public final ToggleOption3 activeState;
  public final ToggleOption3 idleState;

  public ModeModule()
  {
    super(Strings.get(1803), StatusType.DONE, Strings.get(1804), TimeInfoWidget.class);
    this.activeState = new ToggleOption3(Strings.get(1805));
    this.idleState = new ToggleOption3(Strings.get(1806));
    this.modeSetting = MultiChoiceSetting.createSimpleChoice(this, Strings.get(1807), this.idleState, new ToggleOption3[] { this.idleState, this.activeState });
    setSubtitle(Strings.get(1808));
    addSettings(new Setting[] { this.modeSetting });
  }

  static void clinitProxy()
  {
  }
}
