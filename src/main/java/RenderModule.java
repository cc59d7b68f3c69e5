/**
 * The keystrokes HUD module behind ToolbarNode. Its name is the widget's title; the settings, whose
 * own names are not known, are named after the module with a number.
 */
public class RenderModule extends ModuleBase
{
  // Collapses the widget to a single small label.
  public final BooleanSetting glowSetting;
  // Adds the bar row under the keys.
  public final BooleanSetting outlineSetting;
  // Key faces: letters, or icons when tertiarySetting is chosen.
  public final ToggleOption3 letterChoice;
  public final ToggleOption3 tertiarySetting;
  public final MultiChoiceSetting secondarySetting;
  // Layout: normal, or compact when quaternarySetting is chosen.
  public final ToggleOption3 normalChoice;
  public final ToggleOption3 quaternarySetting;
  public final MultiChoiceSetting colorSetting;

  public RenderModule()
  {
    super(Strings.get(1959), StatusType.DONE, Strings.get(1959), ToolbarNode.class);
    String name = getName();
    this.glowSetting = BooleanSetting.create(this, name + 1, false);
    this.outlineSetting = BooleanSetting.create(this, name + 2, true);
    this.letterChoice = new ToggleOption3(name + 3);
    this.tertiarySetting = new ToggleOption3(name + 4);
    this.secondarySetting = MultiChoiceSetting.createSimpleChoice(this, name + 5, this.letterChoice, new ToggleOption3[] { this.letterChoice, this.tertiarySetting });
    this.normalChoice = new ToggleOption3(name + 6);
    this.quaternarySetting = new ToggleOption3(name + 7);
    this.colorSetting = MultiChoiceSetting.createSimpleChoice(this, name + 8, this.normalChoice, new ToggleOption3[] { this.normalChoice, this.quaternarySetting });
    addSettings(new Setting[] { this.glowSetting, this.outlineSetting, this.secondarySetting, this.colorSetting });
  }

  static void clinitProxy()
  {
  }
}
