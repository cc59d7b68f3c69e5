/*
 * Draws a card whose first line is a label followed by up to four icons, and whose second line
 * lists the enabled text options or a fallback string. Which icons and text parts appear is read
 * each frame from the settings of the ToggleOption2 passed in. The constructor registers a
 * companion HudPanel with ModuleScreen, and render refreshes it before drawing.
 */
import java.awt.Color;

public class StatusIconPanel extends CooldownModule{
    private HudPanel refresher;
    private ToggleOption2 stats;

    @Override
    public void render() {
        this.updateState();
        // The companion panel is refreshed every frame, before anything is drawn.
        this.refresher.refresh();
        FontRenderer2 fontRenderer2 = this.getFont(0.9);
        FontRenderer2 fontRenderer22 = this.getFont(0.75);
        Color color = theme.cardBackground;
        Color color2 = this.isActive() ? theme.highlightText : (this.isHovered() ? theme.highlightText : theme.primaryText);
        double d = fontRenderer2.getHeight(Strings.get(2636));
        double d2 = this.getY() + this.getBoundsHeight() / 2.0 - d / 2.0 - 2.5 - 2.0;
        double d3 = d2 + 7.5 + 1.0;
        // Outer rounded rectangle in the hover or animated colour, then the inner card inset by
        // half a unit, so only a thin border of the first colour shows.
        ShapeRenderer.drawRoundRectSoft(this.getX() + 5.0, this.getY() + 2.5, this.getBoundsWidth() - 10.0, this.getBoundsHeight() - 5.0, this.isHovered() ? theme.getHoverColor() : this.getColorAnimation().getColor());
        ShapeRenderer.drawRoundRectSoft(this.getX() + 5.0 + 0.5, this.getY() + 2.5 + 0.5, this.getBoundsWidth() - 10.0 - 1.0, this.getBoundsHeight() - 5.0 - 1.0, color);
        double d4 = this.getX() + 10.0 - 2.0;
        float f = 6.0f;
        fontRenderer2.drawString(Strings.get(2637), d4, d2 + 1.0, color2);
        // Moves past the label's width plus a 2.5 gap; each enabled icon then takes 6 units plus
        // 2.5.
        d4 += (double)2.5f + fontRenderer2.getWidth(Strings.get(2638));
        if (this.stats.getSettings().getFirstIconOption().getEnabled()) {
            ImageRenderer.drawIcon(color2, (float)d4, (float)d2, Strings.get(2639), f, f, false);
            d4 += (double)(2.5f + f);
        }
        if (this.stats.getSettings().getSecondIconOption().getEnabled()) {
            ImageRenderer.drawIcon(color2, (float)d4, (float)d2, Strings.get(2640), f, f, false);
            d4 += (double)(2.5f + f);
        }
        if (this.stats.getSettings().getThirdIconOption().getEnabled()) {
            ImageRenderer.drawIcon(color2, (float)d4, (float)d2, Strings.get(2641), f, f, false);
            d4 += (double)(2.5f + f);
        }
        if (this.stats.getSettings().getFourthIconOption().getEnabled()) {
            ImageRenderer.drawIcon(color2, (float)d4, (float)d2, Strings.get(2642), f, f, false);
        }
        // The enabled text parts are joined in a fixed order: first, second, third.
        StringBuilder stringBuilder = new StringBuilder();
        if (this.stats.getSettings().getFirstTextOption().getEnabled()) {
            stringBuilder.append(Strings.get(2643));
        }
        if (this.stats.getSettings().getSecondTextOption().getEnabled()) {
            stringBuilder.append(Strings.get(2644));
        }
        if (this.stats.getSettings().getThirdTextOption().getEnabled()) {
            stringBuilder.append(Strings.get(2645));
        }
        // With no part enabled, a fallback string is used; otherwise the last two characters of
        // the joined text are cut off.
        String string = stringBuilder.length() < 1 ? Strings.get(2646) : stringBuilder.substring(0, stringBuilder.length() - 2);
        fontRenderer22.drawString(Strings.get(2647) + string, this.getX() + 10.0 - 2.0, d3, theme.primaryText);
    }

    public ToggleOption2 getStats() {
        return this.stats;
    }

    public StatusIconPanel(ToggleOption2 toggleOption2) {
        this.stats = toggleOption2;
        this.setAction(new ToggleActionListener(this));
        this.refresher = new HudPanel(this);
        // Each new instance adds its refresher to the shared module list.
        ModuleScreen.getModules().add(this.refresher);
    }

    static void clinitProxy() {
    }
}
