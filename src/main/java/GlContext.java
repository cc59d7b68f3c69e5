import org.lwjgl.opengl.GL11;

/**
 * The current GL context, as shapes are drawn point by point.
 */
public class GlContext {
    private static final GlContext current = new GlContext();

    public static GlContext current() {
        return current;
    }

    /**
     * Moves the texture coordinate of the next vertex to (x, y).
     */
    public void translate(float x, float y) {
        GL11.glTexCoord2f(x, y);
    }
}
