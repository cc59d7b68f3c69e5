import org.lwjgl.opengl.GL11;

/**
 * Drawing into an image: what is drawn to the frame buffer's corner goes into the image's texture
 * on flush.
 */
public class Graphics {
    private final ColorImage target;

    public Graphics(ColorImage target) {
        this.target = target;
    }

    public void flush() {
        this.target.bind();
        GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 0, 0, this.target.getWidth(), this.target.getHeight());
    }
}
