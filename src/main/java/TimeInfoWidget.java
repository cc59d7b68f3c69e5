/*
 * HUD row that shows the player's floored block X, Y and Z, two facing arrows and a location name
 * read from the world. It uses one of two layouts, chosen by the ModeModule model's mode setting.
 * Compact mode is a fixed 70×90 stack of four rows. Otherwise the widget is a 35-high strip of two
 * lines, and its width comes from lastWidth, which each detailed draw measures. All text goes
 * through drawText, which truncates x to a whole unit and draws plain text when interactive or
 * shadowed text otherwise.
 */
import java.awt.Color;

public class TimeInfoWidget extends LinkedRow {
    /**
     * Cursor offset reached at the end of the coordinate line in the last detailed draw; it is
     * zero before the first draw, which gives a width of 12.
     */
    private double lastWidth;
    /**
     * The model, cast once when the field is set; the mode checks treat null as neither mode.
     */
    private ModeModule worldInfo = (ModeModule)this.getModel();

    @Override
    public double getHeight() {
        if (this.isCompactMode()) {
            return 90.0;
        }
        return 35.0;
    }

    @Override
    public String getTitle() {
        return Strings.lookup(1571);
    }

    private void drawText(FontRenderer2 fontRenderer2, String string, double d, double d2, Color color) {
        // The cast truncates x toward zero, so text starts on a whole unit.
        d = (int)d;
        if (this.isInteractive()) {
            fontRenderer2.drawString(string, d, d2, dimColor(color));
            return;
        }
        fontRenderer2.drawShadowedString(string, d, d2, color, dimColor(new Color(Integer.MIN_VALUE, true)));
    }

    @Override
    public double getWidth() {
        if (this.isCompactMode()) {
            return 70.0;
        }
        return this.lastWidth + 12.0;
    }

    public TimeInfoWidget() {
        super(ModeModule.class);
    }

    private boolean isSouthward() {
        float f = this.getAngle();
        // True for angles strictly between 90 and 270 on the 0 to 360 scale from getAngle.
        return f > 90.0f && f < 270.0f;
    }

    @Override
    public void render() {
        if (this.isCompactMode()) {
            this.drawCompact();
            return;
        }
        this.drawDetailed();
    }

    private void drawDetailed() {
        FontRenderer2 fontRenderer2 = Client.instance.getRenderer().createFont(0.75, true);
        FontRenderer2 fontRenderer22 = Client.instance.getRenderer().createFont(1.2, true);
        double categoryIndex = this.getWidth() / 3.0;
        double categoryCode = this.getHeight() / 2.0;
        Color color = ColorUtil.withAlpha(Color.WHITE, 51);
        LabelAccessor labelAccessor = GameAccess.getPlayer();
        int blockX = (int)Math.floor(labelAccessor.getX());
        int w = (int)Math.floor(labelAccessor.getY());
        int blockZ = (int)Math.floor(labelAccessor.getZ());
        double dSCount = 5.0 + 5.0;
        this.drawText(fontRenderer2, Strings.lookup(1560), this.getX() + dSCount, this.getY() + categoryCode / 2.0 + 2.5, this.dimColor(Color.WHITE));
        dSCount += fontRenderer2.getStringWidth(Strings.lookup(1561)) + 2.5;
        this.drawText(fontRenderer22, String.valueOf(blockX), this.getX() + dSCount, this.getY() + categoryCode / 2.0, this.dimColor(Color.WHITE));
        // Each value's slot is the width of a looked-up string times the value's character count,
        // plus 5, with a minimum of 22. For "-123" with a reference width of 6, that is max(22, 5
        // + 24) = 29.
        dSCount += Math.max(22.0, 5.0 + fontRenderer22.getStringWidth(Strings.lookup(1562)) * (double)String.valueOf(blockX).length());
        this.drawArrow(this.getX() + dSCount, this.getY() + categoryCode / 2.0 + 4.0, this.isEastern());
        // The += inside the call moves the cursor 10 past the arrow before the separator is drawn,
        // and the next line moves it another 10 before the Y label.
        ShapeRenderer.drawVerticalLine((int)(this.getX() + (dSCount += 5.0 + 5.0)), (int)(this.getY() + categoryCode / 2.0), 8.0, 1.2f, color);
        this.drawText(fontRenderer2, Strings.lookup(1563), this.getX() + (dSCount += 5.0 + 5.0), this.getY() + categoryCode / 2.0 + 2.5, this.dimColor(Color.WHITE));
        dSCount += fontRenderer2.getStringWidth(Strings.lookup(1564)) + 2.5;
        this.drawText(fontRenderer22, String.valueOf(w), this.getX() + dSCount, this.getY() + categoryCode / 2.0, this.dimColor(Color.WHITE));
        dSCount += Math.max(22.0, 5.0 + fontRenderer22.getStringWidth(Strings.lookup(1565)) * (double)String.valueOf(w).length());
        ShapeRenderer.drawVerticalLine((int)(this.getX() + dSCount), (int)(this.getY() + categoryCode / 2.0), 8.0, 1.2f, color);
        this.drawText(fontRenderer2, Strings.lookup(1566), this.getX() + (dSCount += 5.0 + 5.0), this.getY() + categoryCode / 2.0 + 2.5, this.dimColor(Color.WHITE));
        dSCount += fontRenderer2.getStringWidth(Strings.lookup(1567)) + 2.5;
        this.drawText(fontRenderer22, String.valueOf(blockZ), this.getX() + dSCount, this.getY() + categoryCode / 2.0, this.dimColor(Color.WHITE));
        dSCount += Math.max(22.0, 5.0 + fontRenderer22.getStringWidth(Strings.lookup(1568)) * (double)String.valueOf(blockZ).length());
        this.drawArrow(this.getX() + dSCount, this.getY() + categoryCode / 2.0 + 4.0, this.isSouthward());
        // The width is recorded before the second line is drawn, so the location name does not
        // count toward getWidth.
        this.lastWidth = dSCount;
        dSCount = 5.0 + 5.0;
        this.drawText(fontRenderer2, Strings.lookup(1569), this.getX() + dSCount, this.getY() + categoryCode + categoryCode / 2.0 - 2.5, this.dimColor(Color.WHITE));
        dSCount += fontRenderer2.getStringWidth(Strings.lookup(1570));
        this.drawText(fontRenderer2, this.getLocationName(), this.getX() + dSCount, this.getY() + categoryCode + categoryCode / 2.0 - 2.5, this.dimColor(Colors.ACCENT));
    }

    static void initStatics() {
    }

    private float getAngle() {
        // Java's % keeps the sign, so the yaw is folded into −180 to 180 and then shifted to 0 to
        // 360. For example, a yaw of −200 gives 160 and then 340, and −450 gives −90 and then 90.
        float f = GameAccess.getPlayer().getYaw() % 360.0f;
        if (f < -180.0f) {
            f += 360.0f;
        }
        if (f > 180.0f) {
            f -= 360.0f;
        }
        return f + 180.0f;
    }

    private boolean isEastern() {
        float f = this.getAngle();
        // True for angles strictly between 0 and 180.
        return f > 0.0f && f < 180.0f;
    }

    private boolean isCompactMode() {
        if (this.worldInfo == null) {
            return false;
        }
        // Compact mode is on only when the selected choice is the very activeState object,
        // compared by reference.
        return this.worldInfo.modeSetting.getSelectedChoice() == this.worldInfo.activeState;
    }

    private void drawCompact() {
        FontRenderer2 fontRenderer2 = Client.instance.getRenderer().createFont(0.7, true);
        FontRenderer2 fontRenderer22 = Client.instance.getRenderer().createFont(1.1, true);
        double g = this.getHeight() / 4.0;
        double d = 8.0;
        Color color = ColorUtil.withAlpha(Color.WHITE, 51);
        LabelAccessor labelAccessor = GameAccess.getPlayer();
        int blockX = (int)Math.floor(labelAccessor.getX());
        int w = (int)Math.floor(labelAccessor.getY());
        int blockZ = (int)Math.floor(labelAccessor.getZ());
        this.drawText(fontRenderer2, Strings.lookup(1552), this.getX() + d, this.getY() + g / 2.0, this.dimColor(Color.WHITE));
        this.drawText(fontRenderer22, String.valueOf(blockX), this.getX() + d + fontRenderer2.getStringWidth(Strings.lookup(1553)) + 2.5, this.getY() + g / 2.0 - 2.5, this.dimColor(Color.WHITE));
        this.drawArrow(this.getX() + this.getWidth() - 12.0, this.getY() + g / 2.0 + 1.5, this.isEastern());
        this.drawText(fontRenderer2, Strings.lookup(1554), this.getX() + d, this.getY() + g + g / 2.0, this.dimColor(Color.WHITE));
        this.drawText(fontRenderer22, String.valueOf(w), this.getX() + d + fontRenderer2.getStringWidth(Strings.lookup(1555)) + 2.5, this.getY() + g + g / 2.0 - 2.5, this.dimColor(Color.WHITE));
        this.drawText(fontRenderer2, Strings.lookup(1556), this.getX() + d, this.getY() + g * 2.0 + g / 2.0, this.dimColor(Color.WHITE));
        this.drawText(fontRenderer22, String.valueOf(blockZ), this.getX() + d + fontRenderer2.getStringWidth(Strings.lookup(1557)) + 2.5, this.getY() + g * 2.0 + g / 2.0 - 2.5, this.dimColor(Color.WHITE));
        this.drawArrow(this.getX() + this.getWidth() - 12.0, this.getY() + g * 2.0 + g / 2.0, this.isSouthward());
        ShapeRenderer.drawHorizontalLine(this.getX() + d, this.getY() + g + 1.5, this.getWidth() - 15.0, 1.0f, color);
        ShapeRenderer.drawHorizontalLine(this.getX() + d, this.getY() + g * 2.0 + 1.5, this.getWidth() - 15.0, 1.0f, color);
        ShapeRenderer.drawHorizontalLine(this.getX() + d, this.getY() + g * 3.0 + 1.5, this.getWidth() - 15.0, 1.0f, color);
        this.drawText(fontRenderer2, Strings.lookup(1558), this.getX() + d, this.getY() + g * 3.0 + g / 2.0 - 2.5, this.dimColor(Color.WHITE));
        this.drawText(fontRenderer2, this.getLocationName(), this.getX() + d + fontRenderer2.getStringWidth(Strings.lookup(1559)) + 4.0, this.getY() + g * 3.0 + g / 2.0 - 2.5, this.dimColor(Colors.ACCENT));
    }

    private void drawArrow(double d, double d2, boolean bl) {
        // Shifts the point by 4 so the 8×8 rounded box is centred on it, then draws the triangle
        // inside that box.
        ShapeRenderer.drawRoundRectSoft(d -= 4.0, d2 -= 4.0, 8.0, 8.0, this.dimColor(ColorUtil.withAlpha(Colors.BACKGROUND, 145)));
        ShapeRenderer.drawTriangle(d + 1.8, d2 + 4.5, d + 4.0, d2 + 2.5, d + 5.7, d2 + 4.5, this.dimColor(Colors.ARROW));
    }

    private boolean isNightMode() {
        if (this.worldInfo == null) {
            return false;
        }
        // True only when the selected choice is the idleState object; false with no model.
        return this.worldInfo.modeSetting.getSelectedChoice() == this.worldInfo.idleState;
    }

    private String getLocationName() {
        LabelAccessor labelAccessor = GameAccess.getPlayer();
        int blockX = (int)Math.floor(labelAccessor.getX());
        int blockZ = (int)Math.floor(labelAccessor.getZ());
        // From version 35 on, the name is the biome at the floored X and Z with y 0. Below that,
        // the chunk is loaded and flushed, and an empty name is returned, so nothing follows the
        // prefix.
        if (VersionInfo2.getVersion() >= 35) {
            return GameAccess.getWorld().getBiomeAt(BlockPos2.of(blockX, 0, blockZ)).getName();
        }
        GameAccess.getWorld().loadChunk(blockX, blockZ);
        GameAccess.getWorld().flushChunks();
        return "";
    }
}
