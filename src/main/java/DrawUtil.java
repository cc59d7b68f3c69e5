import java.awt.Color;
import org.lwjgl.opengl.GL11;

/** Flat drawing for the HUD: rectangles, borders and clipping. */
public class DrawUtil {

    public static void pushState() {
        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
    }

    public static void popState() {
        GL11.glPopAttrib();
        GL11.glPopMatrix();
    }

    public static void startScissor(double x, double y, double width, double height) {
        ScissorUtil.setScissor(x, y, width, height);
    }

    public static void endScissor() {
        ScissorUtil.resetScissor();
    }

    public static void fillRect(double x, double y, double width, double height, Color color) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(x, y);
        GL11.glVertex2d(x, y + height);
        GL11.glVertex2d(x + width, y + height);
        GL11.glVertex2d(x + width, y);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void drawBorderedRect(double x, double y, double width, double height, double border, Color fill, Color outline) {
        fillRect(x, y, width, height, fill);
        fillRect(x, y, width, border, outline);
        fillRect(x, y + height - border, width, border, outline);
        fillRect(x, y + border, border, height - border * 2.0D, outline);
        fillRect(x + width - border, y + border, border, height - border * 2.0D, outline);
    }
}
