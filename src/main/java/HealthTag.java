import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class HealthTag extends Module2
{
  private final DecimalFormatter formatter;

  public void onDisable()
  {
    super.onDisable();
    ((EffectContainer)ModuleScreen.getModule(EffectContainer.class)).removeEffect(this);
  }

  public double onRenderHud(double y, boolean flag)
  {
    LabelAccessor player = Minecraft.getPlayer();
    if (player.isEmpty())
      return 0.0D;
    FontRenderer font = Minecraft.getFontRenderer();
    GL11.glIsEnabled(GL11.GL_LIGHTING);
    GL11.glDisable(GL11.GL_LIGHTING);

    double centerX = Minecraft.getScaledWidth() / 4 / Client.game.getPlayerState().getScale();
    double health = player.getHealth() / 2.0D;
    String colorCode;
    if (player.getAbsorption() > 0.0F)
    {
      colorCode = "§6";
      health += player.getAbsorption() / 2.0D;
    }
    else
    {
      colorCode = "§c";
    }String suffix = colorCode + Strings.get(3447);
    String healthText = this.formatter.formatDouble(Math.floor((health + 0.25D) / 0.5D) * 0.5D).replace(Strings.get(3448), "");
    double healthWidth = font.stringWidth(healthText);
    String label = healthText + Strings.get(3449) + suffix;

    Color color = new Color(255, 20, 20);
    if (health >= 7.0D)
      color = new Color(2, 190, 58);
    else if (health > 4.0D)
      color = new Color(255, 249, 18);
    font.drawText(label, centerX - healthWidth / 2.0D, y, color, VersionInfo2.getCached() >= 35 ? Queue2.create() : null);
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    GL11.glEnable(GL11.GL_LIGHTING);
    return font.textWidth(label);
  }

  static void clinitProxy()
  {
  }

  public HealthTag()
  {
    super(Strings.get(3444), -21075, Category.LIGHT_BLUE, Strings.get(3445));
    this.formatter = new DecimalFormatter(Strings.get(3446));
  }

  public void onEnable()
  {
    super.onEnable();
    ((EffectContainer)ModuleScreen.getModule(EffectContainer.class)).addEffect(this);
  }
}
