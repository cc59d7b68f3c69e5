import java.awt.Color;

public class DamageTint extends ModuleBase
{
  private ColorSetting colorSetting = ColorSetting.fromColor(this, Strings.get(2881), new Color(255, 0, 0, 127));

  static void clinitProxy()
  {
  }

  public DamageTint()
  {
    super(Strings.get(2879), StatusType.FAILED, Strings.get(2880));
    setSubtitle(Strings.get(2882));
    addSettings(new Setting[] { this.colorSetting });
  }

  public void onRender(RenderEvent event)
  {
    Color color = this.colorSetting.getTargetColor();
    RenderEvent.setRed(color.getRed() / 255.0F);
    RenderEvent.setGreen(color.getGreen() / 255.0F);
    RenderEvent.setBlue(color.getBlue() / 255.0F);
    RenderEvent.setAlpha(color.getAlpha() / 255.0F);
  }
}
