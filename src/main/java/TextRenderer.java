import java.awt.Color;

import org.lwjgl.opengl.GL11;

/**
 * The game's text renderer as the legacy rows use it: text drawn at a scale.
 */
public class TextRenderer extends FontRenderer {
    public TextRenderer(FontRenderer font) {
        super(font.getFont());
    }

    /**
     * Draws the text from x, y at the given scale in the RGB colour.
     */
    public void drawStringScaled(String text, double x, double y, int color, double scale) {
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, 0.0D);
        GL11.glScaled(scale, scale, 1.0D);
        this.drawString(text, 0.0D, 0.0D, new Color(color, (color >>> 24) != 0));
        GL11.glPopMatrix();
    }

    public void drawScaledString(String text, double x, double y, int color, double scale) {
        this.drawStringScaled(text, x, y, color, scale);
    }
}
