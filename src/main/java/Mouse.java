import java.awt.Color;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * The mouse position in GUI coordinates, and GL11 helpers for the widgets and the world
 * renderers: colours, quads, panels, glows, scissor, and the render state around 3D lines.
 */
public class Mouse {
    public static MouseState getState() {
        if (!org.lwjgl.input.Mouse.isCreated()) {
            return new MouseState(-1, -1);
        }
        int displayWidth = Math.max(1, Display.isCreated() ? Display.getWidth() : GameWrapper.getWidth());
        int displayHeight = Math.max(1, Display.isCreated() ? Display.getHeight() : GameWrapper.getHeight());
        int scaledWidth = Minecraft.getScaledWidth();
        int scaledHeight = Minecraft.getScaledHeight();
        int x = org.lwjgl.input.Mouse.getX() * scaledWidth / displayWidth;
        int y = scaledHeight - org.lwjgl.input.Mouse.getY() * scaledHeight / displayHeight - 1;
        return new MouseState(x, y);
    }

    public static MouseState getMouseState() {
        return getState();
    }

    public static MouseState getPosition() {
        return getState();
    }

    public static void setColor(Color color) {
        RenderUtil.setColor(color);
    }

    public static void setColor(int red, int green, int blue, int alpha) {
        GL11.glColor4f(red / 255.0F, green / 255.0F, blue / 255.0F, alpha / 255.0F);
    }

    // ---- render state

    /**
     * State for lines and boxes drawn into the world: no texture or depth test, blended, smooth
     * lines. The depth mask is the callers' own: they set it around the drawing.
     */
    public static void beginRender() {
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LINE_BIT | GL11.GL_COLOR_BUFFER_BIT);
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_LIGHTING);
    }

    public static void endRender() {
        GL11.glPopMatrix();
        GL11.glPopAttrib();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public static void begin() {
        beginRender();
    }

    public static void end() {
        endRender();
    }

    public static void pushState() {
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glPushMatrix();
    }

    public static void popState() {
        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    // ---- scissor

    public static void setScissor(double x, double y, double width, double height) {
        RenderUtil.setScissor(x, y, width, height);
    }

    public static void scissor(double x, double y, double width, double height) {
        RenderUtil.setScissor(x, y, width, height);
    }

    public static void pushScissor(double x, double y, double width, double height) {
        RenderUtil.pushScissor(x, y, width, height);
    }

    public static void popScissor() {
        RenderUtil.popScissor();
    }

    public static void endScissor() {
        RenderUtil.popScissor();
    }

    public static void resetScissor() {
        RenderUtil.resetScissor();
    }

    // ---- shapes

    public static void fillRect(double x1, double y1, double x2, double y2, Color color) {
        RenderUtil.fillRectColor(x1, y1, x2, y2, color);
    }

    public static void fillRect(double x1, double y1, double x2, double y2, int argb) {
        RenderUtil.fillRect(x1, y1, x2, y2, argb);
    }

    public static void drawRect(double x1, double y1, double x2, double y2, Color color) {
        RenderUtil.fillRectColor(x1, y1, x2, y2, color);
    }

    public static void drawQuad(Color color, double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4) {
        RenderUtil.drawQuad(color, x1, y1, x2, y2, x3, y3, x4, y4);
    }

    public static void drawGradientQuad(Color first, Color second, double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4) {
        RenderUtil.drawGradientQuad(first, second, x1, y1, x2, y2, x3, y3, x4, y4);
    }

    public static void drawBorder(double x1, double y1, double x2, double y2, double r, double g, double b, double a) {
        RenderUtil.drawOutline(x1, y1, x2, y2, r, g, b, a);
    }

    /**
     * The background bar, then the highlight over the given fraction of its width.
     */
    public static void drawHealthBar(double x1, double y1, double x2, double y2, double fraction, Color background, Color highlight) {
        RenderUtil.fillRectColor(x1, y1, x2, y2, background);
        double clamped = Math.max(0.0D, Math.min(1.0D, fraction));
        RenderUtil.fillRectColor(x1, y1, x1 + (x2 - x1) * clamped, y2, highlight);
    }

    /**
     * A filled rectangle over the component with corners of the given radius.
     */
    public static void drawPanel(Color color, double radius, ColorScheme component, int segments) {
        RenderUtil.roundRect(color, component.getX(), component.getY(), component.getWidth(), component.getHeight(), radius, Math.max(1, segments), true);
    }

    /**
     * As drawPanel, grown by the inset on each side, its corners drawn with the given segments.
     */
    public static void drawPanel(Color color, double radius, ColorScheme component, int inset, int segments, int layers) {
        for (int layer = 0; layer < Math.max(1, layers); ++layer) {
            double grow = inset + layer;
            RenderUtil.roundRect(color, component.getX() - grow, component.getY() - grow, component.getWidth() + grow * 2.0D, component.getHeight() + grow * 2.0D, radius + grow, Math.max(1, segments), true);
        }
    }

    /**
     * Three outlines growing out of the component, each fainter than the last.
     */
    public static void drawBorderGlow(Color color, ColorScheme component) {
        for (int i = 1; i <= 3; ++i) {
            Color faded = new Color(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha() / (i + 1));
            RenderUtil.drawRectOutline(component.getX() - i, component.getY() - i, component.getX() + component.getWidth() + i, component.getY() + component.getHeight() + i, faded);
        }
    }

    public static void drawGlowRing(Color color, double radius, ColorScheme component, int segments) {
        RenderUtil.drawRoundedOutline(color, radius, component, segments);
    }

    /**
     * A piece of the bound 256x256 texture: u, v and the size in texels, drawn at x, y.
     */
    public static void drawTexture(int x, int y, int u, int v, int width, int height) {
        float texel = 1.0F / 256.0F;
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u * texel, (v + height) * texel);
        GL11.glVertex2f(x, y + height);
        GL11.glTexCoord2f((u + width) * texel, (v + height) * texel);
        GL11.glVertex2f(x + width, y + height);
        GL11.glTexCoord2f((u + width) * texel, v * texel);
        GL11.glVertex2f(x + width, y);
        GL11.glTexCoord2f(u * texel, v * texel);
        GL11.glVertex2f(x, y);
        GL11.glEnd();
    }

    // ---- colours of a fraction

    public static Color getHealthColor(float fraction) {
        return RenderUtil.getHueColor(fraction, true);
    }

    public static Color getProgressColor(float fraction, boolean opaque) {
        return RenderUtil.getHueColor(fraction, opaque);
    }

    public static Color colorFromFraction(float fraction, boolean opaque) {
        return RenderUtil.getHueColor(fraction, opaque);
    }
}
