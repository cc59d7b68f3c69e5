import org.lwjgl.opengl.GL11;

/**
 * The current GL context's transform.
 */
public class GlContext {
    private static final GlContext current = new GlContext();

    public static GlContext current() {
        return current;
    }

    public void translate(float x, float y) {
        GL11.glTranslatef(x, y, 0.0F);
    }
}
