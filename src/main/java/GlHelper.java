import java.awt.Color;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;

/**
 * GL11 helpers for the legacy sliders and the world renderers.
 */
public class GlHelper {
    public static void setColor(Color color) {
        RenderUtil.setColor(color);
    }

    public static void glGetIntegerv(int name, IntBuffer values) {
        GL11.glGetInteger(name, values);
    }

    public static void pushState() {
        Mouse.pushState();
    }

    public static void popState() {
        Mouse.popState();
    }

    public static void setupRender() {
        Mouse.beginRender();
    }

    public static void restoreRender() {
        Mouse.endRender();
    }

    public static void drawQuad(Color color, double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4) {
        RenderUtil.drawQuad(color, x1, y1, x2, y2, x3, y3, x4, y4);
    }

    /**
     * The slider's handle: a rounded knob at the component's bounds.
     */
    public static void drawHandle(Color color, double radius, ColorScheme component, int segments) {
        RenderUtil.roundRect(color, component.getX(), component.getY(), component.getWidth(), component.getHeight(), radius, Math.max(1, segments), true);
    }
}
