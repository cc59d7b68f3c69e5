import java.awt.Color;
import java.util.ArrayDeque;
import java.util.Deque;

import org.lwjgl.opengl.GL11;

/**
 * GL11 drawing for the legacy click GUI: rectangles given by their corners, quads, outlines of a
 * component's bounds, and the scissor in GUI coordinates.
 */
public class RenderUtil {
    private static final Deque<double[]> scissors = new ArrayDeque<>();

    public static void setColor(Color color) {
        GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F);
    }

    private static void begin2d() {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
    }

    private static void end2d() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public static void fillRectColor(double x1, double y1, double x2, double y2, Color color) {
        begin2d();
        setColor(color);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(x1, y2);
        GL11.glVertex2d(x2, y2);
        GL11.glVertex2d(x2, y1);
        GL11.glVertex2d(x1, y1);
        GL11.glEnd();
        end2d();
    }

    public static void fillRect(double x1, double y1, double x2, double y2, int argb) {
        fillRectColor(x1, y1, x2, y2, new Color(argb, true));
    }

    public static void drawRect(double x1, double y1, double x2, double y2, Color color) {
        fillRectColor(x1, y1, x2, y2, color);
    }

    public static void drawRect(double x1, double y1, double x2, double y2, int argb) {
        fillRect(x1, y1, x2, y2, argb);
    }

    public static void drawRectOutline(double x1, double y1, double x2, double y2, Color color) {
        begin2d();
        setColor(color);
        GL11.glLineWidth(1.0F);
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex2d(x1, y1);
        GL11.glVertex2d(x1, y2);
        GL11.glVertex2d(x2, y2);
        GL11.glVertex2d(x2, y1);
        GL11.glEnd();
        end2d();
    }

    /**
     * Outline of the corners in the colour given by its parts, 0 to 1.
     */
    public static void drawOutline(double x1, double y1, double x2, double y2, double r, double g, double b, double a) {
        drawRectOutline(x1, y1, x2, y2, new Color((float) r, (float) g, (float) b, (float) a));
    }

    public static void drawOutline(Color color, ColorScheme component) {
        drawRectOutline(component.getX(), component.getY(), component.getX() + component.getWidth(), component.getY() + component.getHeight(), color);
    }

    public static void drawOutline(Color color, double radius, ColorScheme component, int segments) {
        drawRoundedOutline(color, radius, component, segments);
    }

    public static void drawBox(Color color, ColorScheme component) {
        fillRectColor(component.getX(), component.getY(), component.getX() + component.getWidth(), component.getY() + component.getHeight(), color);
    }

    /**
     * A quad of the four points, in the order given.
     */
    public static void drawQuad(Color color, double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4) {
        begin2d();
        setColor(color);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(x1, y1);
        GL11.glVertex2d(x2, y2);
        GL11.glVertex2d(x3, y3);
        GL11.glVertex2d(x4, y4);
        GL11.glEnd();
        end2d();
    }

    /**
     * A quad whose first two points take the first colour and the last two the second.
     */
    public static void drawGradientQuad(Color first, Color second, double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4) {
        begin2d();
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_QUADS);
        setColor(first);
        GL11.glVertex2d(x1, y1);
        GL11.glVertex2d(x2, y2);
        setColor(second);
        GL11.glVertex2d(x3, y3);
        GL11.glVertex2d(x4, y4);
        GL11.glEnd();
        GL11.glShadeModel(GL11.GL_FLAT);
        end2d();
    }

    /**
     * Outline of a rectangle with corners of the given radius.
     */
    public static void drawRoundedOutline(Color color, double radius, ColorScheme component, int segments) {
        roundRect(color, component.getX(), component.getY(), component.getWidth(), component.getHeight(), radius, Math.max(1, segments), false);
    }

    /**
     * A border of the given width inside the component's bounds.
     */
    public static void drawBorder(Color color, double inset, ColorScheme component, int segments) {
        double x1 = component.getX();
        double y1 = component.getY();
        double x2 = x1 + component.getWidth();
        double y2 = y1 + component.getHeight();
        fillRectColor(x1, y1, x2, y1 + inset, color);
        fillRectColor(x1, y2 - inset, x2, y2, color);
        fillRectColor(x1, y1 + inset, x1 + inset, y2 - inset, color);
        fillRectColor(x2 - inset, y1 + inset, x2, y2 - inset, color);
    }

    static void roundRect(Color color, double x, double y, double width, double height, double radius, int segments, boolean filled) {
        double r = Math.max(0.0D, Math.min(radius, Math.min(width, height) / 2.0D));
        begin2d();
        setColor(color);
        GL11.glBegin(filled ? GL11.GL_POLYGON : GL11.GL_LINE_LOOP);
        double[][] centres = {{x + width - r, y + r}, {x + width - r, y + height - r}, {x + r, y + height - r}, {x + r, y + r}};
        for (int corner = 0; corner < 4; ++corner) {
            for (int i = 0; i <= segments; ++i) {
                double angle = Math.toRadians(-90.0D + corner * 90.0D + 90.0D * i / segments);
                GL11.glVertex2d(centres[corner][0] + Math.cos(angle) * r, centres[corner][1] + Math.sin(angle) * r);
            }
        }
        GL11.glEnd();
        end2d();
    }

    public static void drawRing(float x, float y, float size, float arc, float thickness, Color color) {
        ShapeRenderer.drawRing(x, y, size, arc, thickness, color);
    }

    /**
     * Colour on the hue wheel from red (0) to green (1).
     */
    public static Color getHueColor(float fraction, boolean opaque) {
        float clamped = Math.max(0.0F, Math.min(1.0F, fraction));
        Color color = Color.getHSBColor(clamped / 3.0F, 1.0F, 1.0F);
        return opaque ? color : new Color(color.getRed(), color.getGreen(), color.getBlue(), (int) (clamped * 255.0F));
    }

    public static MouseState getMouseState() {
        return Mouse.getState();
    }

    public static void pushFrame() {
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glPushMatrix();
    }

    public static void popFrame() {
        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    // ---- scissor, in GUI coordinates

    private static void applyScissor(double x, double y, double width, double height) {
        double scaleX = (double) GameWrapper.getWidth() / Math.max(1, Minecraft.getScaledWidth());
        double scaleY = (double) GameWrapper.getHeight() / Math.max(1, Minecraft.getScaledHeight());
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor((int) (x * scaleX), (int) (GameWrapper.getHeight() - (y + height) * scaleY), (int) Math.max(0.0D, width * scaleX), (int) Math.max(0.0D, height * scaleY));
    }

    public static void setScissor(double x, double y, double width, double height) {
        scissors.clear();
        scissors.push(new double[]{x, y, width, height});
        applyScissor(x, y, width, height);
    }

    public static void scissor(double x, double y, double width, double height) {
        setScissor(x, y, width, height);
    }

    /**
     * Narrows the scissor to its overlap with the current one; popScissor goes back.
     */
    public static void pushScissor(double x, double y, double width, double height) {
        double[] area = {x, y, width, height};
        double[] top = scissors.peek();
        if (top != null) {
            double x1 = Math.max(x, top[0]);
            double y1 = Math.max(y, top[1]);
            double x2 = Math.min(x + width, top[0] + top[2]);
            double y2 = Math.min(y + height, top[1] + top[3]);
            area = new double[]{x1, y1, Math.max(0.0D, x2 - x1), Math.max(0.0D, y2 - y1)};
        }
        scissors.push(area);
        applyScissor(area[0], area[1], area[2], area[3]);
    }

    public static void popScissor() {
        scissors.poll();
        double[] top = scissors.peek();
        if (top == null) {
            GL11.glDisable(GL11.GL_SCISSOR_TEST);
        } else {
            applyScissor(top[0], top[1], top[2], top[3]);
        }
    }

    public static void restore() {
        popScissor();
    }

    public static void resetScissor() {
        scissors.clear();
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }
}
