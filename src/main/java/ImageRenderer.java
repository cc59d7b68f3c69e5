import java.awt.Color;

import org.lwjgl.opengl.GL11;

/**
 * Icons by name, and text drawn to fit a box. The icon art is not shipped: every icon is a blank
 * placeholder, a quad of the requested size in the tint colour, with its shadow when asked.
 */
public class ImageRenderer {
    private static final float PLACEHOLDER_SIZE = 8.0F;
    private static int batchDepth;
    private final String image;

    public ImageRenderer(String image) {
        this.image = image;
    }

    public String getImage() {
        return this.image;
    }

    public static boolean isImage(String name) {
        return false;
    }

    public static double getImageWidth(String name) {
        return PLACEHOLDER_SIZE;
    }

    public static void beginBatch() {
        if (batchDepth++ == 0) {
            GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        }
    }

    public static void endBatch() {
        if (batchDepth > 0 && --batchDepth == 0) {
            GL11.glPopAttrib();
        }
    }

    private static void quad(Color color, float x, float y, float width, float height) {
        boolean texture = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        Mouse.setColor(color);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2f(x, y);
        GL11.glVertex2f(x, y + height);
        GL11.glVertex2f(x + width, y + height);
        GL11.glVertex2f(x + width, y);
        GL11.glEnd();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        if (texture) {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        }
    }

    public static void drawImage(Color color, float x, float y, String name, float width, float height, boolean shadow) {
        if (color == null) {
            return;
        }
        if (shadow) {
            quad(FontRenderer.shadowOf(color), x + 0.5F, y + 0.5F, width, height);
        }
        quad(color, x, y, width, height);
    }

    public static void drawImage(Color color, float x, float y, String name, int width, int height, boolean shadow) {
        drawImage(color, x, y, name, (float) width, (float) height, shadow);
    }

    public static void draw(Color color, float x, float y, String name, float width, float height, boolean shadow) {
        drawImage(color, x, y, name, width, height, shadow);
    }

    public static void drawIcon(Color color, float x, float y, String name, float size) {
        drawImage(color, x, y, name, size, size, false);
    }

    public static void drawImage(Color color, float x, float y, String name, float size, boolean shadow) {
        drawImage(color, x, y, name, size, size, shadow);
    }

    public static void drawIcon(Color color, float x, float y, String name, float width, float height, boolean shadow) {
        drawImage(color, x, y, name, width, height, shadow);
    }

    public static void drawIcon(Color color, float x, float y, String name, int width, int height, boolean shadow) {
        drawImage(color, x, y, name, (float) width, (float) height, shadow);
    }

    public static void drawIconSized(Color color, float x, float y, String name, float width, float height, boolean shadow) {
        drawImage(color, x, y, name, width, height, shadow);
    }

    public static void drawTexturedRect(Color color, float x, float y, String name, float width, float height, boolean shadow) {
        drawImage(color, x, y, name, width, height, shadow);
    }

    /**
     * The image tinted from the first colour at the top to the second at the bottom.
     */
    public static void drawGradientImage(Color top, Color bottom, float x, float y, String name, int width, int height, boolean shadow) {
        if (shadow) {
            quad(FontRenderer.shadowOf(bottom), x + 0.5F, y + 0.5F, width, height);
        }
        boolean texture = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_QUADS);
        Mouse.setColor(top);
        GL11.glVertex2f(x + width, y);
        GL11.glVertex2f(x, y);
        Mouse.setColor(bottom);
        GL11.glVertex2f(x, y + height);
        GL11.glVertex2f(x + width, y + height);
        GL11.glEnd();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        if (texture) {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        }
    }

    /**
     * Text scaled so its line height is the given height, from x, y.
     */
    public static void drawText(Color color, float x, float y, String text, float width, float height, boolean shadow) {
        FontRenderer2 font = Fonts.INSTANCE.getFont(1.0D);
        int lineHeight = Math.max(1, font.getStringHeight(text));
        float scale = height / lineHeight;
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 0.0F);
        GL11.glScalef(scale, scale, 1.0F);
        font.drawString(text, 0.0D, 0.0D, color, shadow);
        GL11.glPopMatrix();
    }

    /**
     * Text fitted to the height, centred on x.
     */
    public static void drawCenteredText(Color color, float x, float y, String text, float width, float height, boolean shadow) {
        FontRenderer2 font = Fonts.INSTANCE.getFont(1.0D);
        float scale = height / Math.max(1, font.getStringHeight(text));
        drawText(color, x - font.getStringWidth(text) * scale / 2.0F, y, text, width, height, shadow);
    }

    public static void drawString(Color color, float x, float y, String text, float width, float height, boolean shadow) {
        drawText(color, x, y, text, width, height, shadow);
    }

    /**
     * Text in the font of that scale, bold through the bold face.
     */
    public static void drawString(Color color, float x, float y, String text, float scale, boolean bold) {
        Fonts.INSTANCE.getFont(scale, bold).drawString(text, (double) x, (double) y, color);
    }

    public static void drawText(Color color, float x, float y, String text, float scale, boolean shadow) {
        Fonts.INSTANCE.getFont(scale).drawString(text, (double) x, (double) y, color, shadow);
    }

    /**
     * Text of that scale centred on x.
     */
    public static void drawText(Color color, float x, float y, String text, float scale) {
        Fonts.INSTANCE.getFont(scale).drawCentered(text, x, y, color);
    }
}
