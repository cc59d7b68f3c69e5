/*
 * Draws one line of text clipped to a box, scrolling it sideways like a marquee when it is wider
 * than the box and the parent is attached. It then overlays gradient quads on both edges. drawText
 * and drawOutlinedText both route into drawScrollingText. The scroll offset and its timer belong
 * to the instance, so every call on one instance advances or resets the same offset.
 */
import java.awt.Color;

import org.jetbrains.annotations.Nullable;
import org.lwjgl.opengl.GL11;

public class ScrollingTextElement extends Widget2 {
    /**
     * How far the text is shifted left inside the box. It returns to 0 when the text fits or after
     * a full cycle.
     */
    private double scrollOffset;

    Widget2 parent;

    static void clinitProxy() {
    }

    @Override
    public void onMouseDown(ClickEvent locality) {
    }

    private Timer2 timer;

    public ScrollingTextElement(@Nullable Widget2 parent) {
        this.scrollOffset = 0;
        this.timer = new Timer2();
        this.parent = parent;
    }

    public void drawScrollingText(String text, double x, double y, double drawWidth, double scale, boolean shadow, Color textColor, @Nullable Color shadowColor) {
        FontRenderer2 fontRenderer2 = getFontRendererScaled(scale);
        double textWidth = fontRenderer2.getStringWidth(text);
        double height = fontRenderer2.getLineHeight(text);
        Bounds2 bounds = new Bounds2(
                x,
                y, drawWidth, height
        );
        // Scrolling needs a non-null, attached parent and text wider than the box. Otherwise the
        // offset returns to 0 and the text is drawn unshifted, still clipped.
        if (parent != null && parent.isAttached() && textWidth > bounds.getWidth()) {
            // The clip starts one unit left of the box so the first pixel column isn't cut off.
            Mouse.scissor(bounds.getX() - 1, bounds.getY(), bounds.getWidth() + 1, bounds.getHeight());
            // The text is drawn twice with a separator between, so the second copy slides in as
            // the first leaves the left edge.
            fontRenderer2.drawString(text + Strings.decode(2383) + text, bounds.getX() - scrollOffset, bounds.getY(), textColor);
            Mouse.endScissor();
            // The offset advances at most one 0.25 step per call, and only when the timer's 30
            // interval has passed, so the speed also depends on how often this is called.
            if (timer.hasElapsed(30)) {
                scrollOffset += 0.25;
                timer.reset();
            }
            // Once the offset reaches the text width plus the width of Strings.decode(2384), it
            // wraps back to 0 and the cycle repeats.
            if (scrollOffset >= textWidth + fontRenderer2.getStringWidth(Strings.decode(2384))) {
                scrollOffset = 0;
            }
        } else {
            scrollOffset = 0;
            Mouse.scissor(bounds.getX() - 1, bounds.getY(), bounds.getWidth() + 1, bounds.getHeight());
            fontRenderer2.drawString(text, bounds.getX() - scrollOffset, bounds.getY(), textColor);
            Mouse.endScissor();
        }

        GL11.glIsEnabled(GL11.GL_BLEND);
        GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
        GL11.glIsEnabled(GL11.GL_LIGHTING);
        GL11.glIsEnabled(GL11.GL_ALPHA_TEST);
        GL11.glIsEnabled(GL11.GL_CULL_FACE);
        // Sets up blended, untextured, smooth-shaded drawing for the edge quads. The restores at
        // the end undo these in reverse order.
        DepthState.enableBlend();
        DepthState.disableTexture();
        DepthState.disableLighting();
        DepthState.disableCullFace();
        DepthState.disableAlpha();
        GL11.glShadeModel(GL11.GL_SMOOTH);
        /* left edge gradient */
        Mouse.setColor(new Color(31, 30, 31, 0));
        // Each quad fades from the panel colour toward transparent black
        // across the edge.
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(bounds.getX() + 1, bounds.getY());
        GL11.glVertex2d(bounds.getX() + 1, bounds.getY() + bounds.getHeight());
        Mouse.setColor(new Color(0, 0, 0, 0));
        // This quad runs from one unit inside the box to three units beyond its left edge; the
        // right quad covers the box's last three units.
        GL11.glVertex2d(bounds.getX() - 3, bounds.getY() + bounds.getHeight());
        GL11.glVertex2d(bounds.getX() - 3, bounds.getY());
        GL11.glEnd();
        /* right edge gradient */
        Mouse.setColor(new Color(31, 30, 31, 0));
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(bounds.getX() + bounds.getWidth() - 3, bounds.getY());
        GL11.glVertex2d(bounds.getX() + bounds.getWidth() - 3, bounds.getY() + bounds.getHeight());
        Mouse.setColor(new Color(0, 0, 0, 0));
        GL11.glVertex2d(bounds.getX() + bounds.getWidth(), bounds.getY() + bounds.getHeight());
        GL11.glVertex2d(bounds.getX() + bounds.getWidth(), bounds.getY());
        GL11.glEnd();
        /* restore GL state */
        GL11.glColor4d(1, 1, 1, 1);
        GL11.glShadeModel(GL11.GL_FLAT);
        DepthState.restoreAlpha();
        DepthState.restoreCullFace();
        DepthState.restoreLighting();
        DepthState.restoreTexture();
        DepthState.restoreBlend();
    }

    public void drawText(String string, double x, double y, double d, double e, Color color) {
        // Always draws without shadow and with no shadow colour.
        drawScrollingText(string, x, y, d, e, false, color, (Color) null);
    }

    @Override
    public double getWidth() {
        return 0;
    }

    @Override
    public void onInit() {
    }

    @Override
    public void render() {
    }

    @Override
    public void update() {
    }

    @Override
    public void onClick() {
    }

    @Override
    public double getHeight() {
        return 0;
    }

    public void drawOutlinedText(String text, double x, double y, double drawWidth, double scale, Color textColor, @Nullable Color shadowColor) {
        // Passes shadowColor through but always with the shadow flag off.
        drawScrollingText(text, x, y, drawWidth, scale, false, textColor, shadowColor);
    }
}
