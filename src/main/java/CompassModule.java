/*
 * Draws a horizontal compass strip on a banner element, showing 140 degrees around the player's
 * heading with tick marks, degree numbers, direction labels and the current heading on top.
 * render() and refresh() both call drawCompass(), which clips to the element, walks the visible
 * range in tenth-degree ticks and hands each tick to drawTick(). drawTick() picks the mark and
 * label from divisibility by 45, 15 and 5. The widget reports zero size and takes its position and
 * size from the element.
 */
import java.awt.Color;

public class CompassModule extends Widget2 {
    private String cardinalLabel;
    private String majorTickLabel;
    private BannerWidget element;
    private String minorTickLabel;
    private String titleLabel;

    @Override
    public void onLoad() {
        Client.sendMessage(Strings.getString(4614));
    }

    @Override
    public void tick() {
    }

    @Override
    public double getHeight() {
        return 0.0d;
    }

    public CompassModule(BannerWidget element2) {
        this.cardinalLabel = Strings.getString(4602);
        this.minorTickLabel = Strings.getString(4603);
        this.majorTickLabel = Strings.getString(4604);
        this.titleLabel = Strings.getString(4605);
        this.element = element2;
    }

    static void initStatics() {
    }

    /**
     * Folds the yaw into -180..180, then shifts it by 180 to give 0..360. For example, -270
     * becomes 90 and then 270, and 200 becomes -160 and then 20.
     */
    private float getCompassYaw() {
        float yaw = GameContext.getPlayer().getYaw() % 360.0f;
        if (yaw < -180.0f) {
            yaw += 360.0f;
        }
        if (yaw > 180.0f) {
            yaw -= 360.0f;
        }
        return yaw + 180.0f;
    }

    /**
     * Only exact multiples of 45 from 0 to 315 have a label; any other value gives null, so
     * callers must pass such a multiple.
     */
    private String getCardinalLabel(float yaw) {
        if (yaw == 0.0d) {
            return Strings.getString(4606);
        }
        if (yaw == 45.0d) {
            return Strings.getString(4607);
        }
        if (yaw == 90.0d) {
            return Strings.getString(4608);
        }
        if (yaw == 135.0d) {
            return Strings.getString(4609);
        }
        if (yaw == 180.0d) {
            return Strings.getString(4610);
        }
        if (yaw == 225.0d) {
            return Strings.getString(4611);
        }
        if (yaw == 270.0d) {
            return Strings.getString(4612);
        }
        if (yaw == 315.0d) {
            return Strings.getString(4613);
        }
        return null;
    }

    @Override
    public void refresh() {
        render();
    }

    private void drawCompass() {
        // The clip extends 10 above the element so that the heading number, drawn 8 above it,
        // stays visible.
        ScissorUtil.setScissor(this.element.getX(), this.element.getY() - 10.0d, this.element.getLayoutWidth(), this.element.getLayoutHeight() + 10.0d);
        float yaw = getCompassYaw();
        float startYaw = yaw - 70.0f;
        float endYaw = yaw + 70.0f;
        ImageRenderer.beginBatch();
        double x = this.element.getX();
        // Two ticks per step, 0.1 degrees apart
        for (float yaw2 = startYaw; yaw2 < endYaw; yaw2 = (float) (yaw2 + 0.2d)) {
            // Truncates to one decimal toward zero: 123.47 gives 123.4, and -0.35 gives -0.3.
            float tick1 = ((int) (yaw2 * 10.0f)) / 10.0f;
            // Each tick advances by (width + 4) / 1400. Covering 140 degrees at 0.2 per step takes
            // 700 steps and 1400 ticks, so the strip spans width + 4.
            double tickX = x + ((this.element.getLayoutWidth() + 4.0d) / 1400.0d);
            drawTick(tickX, tick1);
            float tick2 = tick1 + 0.1f;
            x = tickX + ((this.element.getLayoutWidth() + 4.0d) / 1400.0d);
            drawTick(x, tick2);
        }
        ImageRenderer.endBatch();
        drawCenteredText(this.cardinalLabel, ((this.element.getX() - 5.0d) + 2.3d) + (this.element.getLayoutWidth() / 2.0d), this.element.getY() - 2.5d, this.element.getDefaultColor(), 0.5d);
        String yawString = String.valueOf((int) yaw);
        FontRenderer2 font = Client.instance.getRenderer().getScaledFont(0.8d, false);
        font.drawOutlinedString(yawString, (this.element.getX() + (this.element.getLayoutWidth() / 2.0d)) + 2.3d + (-(font.getStringWidth(yawString) / 2.0d)), this.element.getY() - 8.0d, this.element.dimColor(new Color(230, 230, 230)), this.element.dimColor(new Color(0, 0, 0, 180)));
        ScissorUtil.resetScissor();
    }

    private void drawTick(double x, float yaw) {
        // Wraps the value into range: -10 becomes 350, and a value above 359 becomes 360 minus
        // itself. So 360 gives 0, and after the absolute value below, 400 gives 40.
        if (yaw < 0.0d) {
            yaw = 360.0f + yaw;
        } else if (yaw > 359.0d) {
            yaw = 360.0f - yaw;
        }
        float lineCycle = Math.abs(yaw);
        // Marks are chosen by exact float divisibility, so only whole-degree ticks such as 45.0 or
        // 5.0 get a mark. An inactive element gets a translucent black pass under the white one.
        if (lineCycle % 45.0f == 0.0d) {
            if (!this.element.isActive()) {
                ShapeRenderer.drawString(this.majorTickLabel, (float) x, (float) this.element.getY() + this.element.getLayoutHeight() / 2.0d - 6.0d, 7.0d, 10.0d, this.element.dimColor(new Color(0, 0, 0, 100)));
            }
            ShapeRenderer.drawString(this.majorTickLabel, (float) x, (float) this.element.getY() + this.element.getLayoutHeight() / 2.0d - 6.0d, 7.0d, 10.0d, this.element.dimColor(Color.WHITE));
        } else if (lineCycle % 5.0f == 0.0d) {
            if (!this.element.isActive()) {
                ShapeRenderer.drawStringAt(this.minorTickLabel, (float) x, (float) ((this.element.getY() + (this.element.getLayoutHeight() / 2.0d)) - 6.0d), 7.0f, 8.0f, this.element.dimColor(new Color(0, 0, 0, 50)));
            }
            ShapeRenderer.drawStringAt(this.minorTickLabel, (float) x, (float) ((this.element.getY() + (this.element.getLayoutHeight() / 2.0d)) - 6.0d), 7.0f, 8.0f, this.element.dimColor(Color.WHITE));
        }
        // Multiples of 45 get a direction label, and other multiples of 15 get their degree number
        // in the muted colour.
        if (lineCycle % 45.0f == 0.0d) {
            String str = getCardinalLabel(lineCycle);
            drawLabel(str, x - (getFont(0.7d).getStringWidth(str) / 2.0d), (this.element.getY() + (this.element.getLayoutHeight() / 2.0d)) - 0.0d, this.element.dimColor(Color.WHITE), true);
            return;
        }
        if (lineCycle % 15.0f != 0.0d) {
            return;
        }
        String str2 = String.valueOf((int) lineCycle);
        drawLabel(str2, x - (getFont(0.7d).getStringWidth(str2) / 2.0d), (this.element.getY() + (this.element.getLayoutHeight() / 2.0d)) - 0.0d, this.element.dimColor(Colors.TEXT_MUTED), false);
    }

    private void drawLabel(String str, double x, double y, Color color, boolean large) {
        if (!this.element.isActive()) {
            int i = 1;
        }
        FontRenderer2 font = Client.instance.getRenderer().getScaledFont(0.7d, false);
        // Inactive elements get light text with a heavier outline; active ones use the given
        // colour with a faint outline.
        if (!this.element.isActive()) {
            font.drawOutlinedString(str, x, y, this.element.dimColor(new Color(230, 230, 230)), this.element.dimColor(new Color(0, 0, 0, 150)));
        } else {
            font.drawOutlinedString(str, x, y, this.element.dimColor(color), this.element.dimColor(new Color(0, 0, 0, 30)));
        }
    }

    private void drawCenteredText(String str, double x, double y, Color color, double scale) {
        ImageRenderer.drawText(color, (float) x, (float) y, str, (float) scale);
    }

    @Override
    public void render() {
        drawCompass();
    }

    @Override
    public double getWidth() {
        return 0.0d;
    }

    @Override
    public void onHover() {
    }

    @Override
    public void onClick(ItemSlot2 button) {
    }
}
