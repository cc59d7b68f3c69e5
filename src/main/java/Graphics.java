import org.lwjgl.opengl.GL11;

/**
 * Drawing into an image: what is drawn to the frame buffer's corner goes into the image's texture
 * on flush.
 */
public class Graphics {
    private final ColorImage target;
    private Color2 color = Color2.WHITE;

    public Graphics(ColorImage target) {
        this.target = target;
    }

    public void flush() {
        this.target.bind();
        GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 0, 0, this.target.getWidth(), this.target.getHeight());
    }

    public Color2 getColor() {
        return this.color;
    }

    public void setColor(Color2 color) {
        this.color = color;
    }

    public void fillRect(float x, float y, float width, float height) {
        this.color.bind();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2f(x, y);
        GL11.glVertex2f(x, y + height);
        GL11.glVertex2f(x + width, y + height);
        GL11.glVertex2f(x + width, y);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /** The ellipse inside the given box, as a fan of 32 segments. */
    public void fillOval(float x, float y, float width, float height) {
        float rx = width / 2.0F;
        float ry = height / 2.0F;
        this.color.bind();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        GL11.glVertex2f(x + rx, y + ry);
        for (int i = 0; i <= 32; ++i) {
            double angle = Math.PI * 2.0 * i / 32;
            GL11.glVertex2f(x + rx + (float) Math.cos(angle) * rx, y + ry + (float) Math.sin(angle) * ry);
        }
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
}
