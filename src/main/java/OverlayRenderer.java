import org.lwjgl.opengl.GL11;

/**
 * Draws one item's icon. The stand-in game has no item art, so the icon is a blank placeholder:
 * a square in a colour of its own per item.
 */
public class OverlayRenderer {

    private float scale = 1.0F;
    private int color = 0xFFFFFF;

    /** Prepares the renderer for the item at the given scale. */
    public static void renderWith(OverlayRenderer renderer, ItemStack image, float scale) {
        renderer.scale = scale;
        int id = image.getItem().getId();
        renderer.color = (id * 0x9E3779B1 >>> 8) & 0xFFFFFF;
    }

    public void drawQuad(float x, float y, int width, int height, float scale) {
        float w = width * scale * this.scale;
        float h = height * scale * this.scale;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2f(x, y);
        GL11.glVertex2f(x, y + h);
        GL11.glVertex2f(x + w, y + h);
        GL11.glVertex2f(x + w, y);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
