import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

/**
 * The lookup of the client's hidden strings. Every form returns the placeholder "#" + id: the
 * table of texts is not part of this code.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * The texts are not part of this code, so there is no table to load: every lookup gives its
     * placeholder.
     */
    public static void load() {
    }

    public static String get(int id) {
        return "#" + id;
    }

    public static String getString(int id) {
        return get(id);
    }

    public static String lookup(int id) {
        return get(id);
    }

    public static String text(int id) {
        return get(id);
    }

    public static String lookupString(int id) {
        return get(id);
    }

    public static String decode(int id) {
        return get(id);
    }

    /**
     * Sets an orthographic projection for 2D drawing, y down: mode 1 over the scaled GUI of
     * width by height, mode 0 over the window's pixels. The model-view matrix is reset to the
     * overlay depth.
     */
    public static void setProjection(int mode, int width, int height) {
        double right = width;
        double bottom = height;
        if (mode == 0) {
            right = Display.isCreated() ? Display.getWidth() : GameWrapper.getWidth();
            bottom = Display.isCreated() ? Display.getHeight() : GameWrapper.getHeight();
        }
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, right, bottom, 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
    }

    /**
     * Projects a point in view space onto the screen through the current model-view and
     * projection matrices: x and y in GUI units from the top left, and the window depth (in
     * front of the camera while between 0 and 1). Null when the projection fails.
     */
    public static double[] projectCoordinates(double x, double y, double z) {
        FloatBuffer modelView = BufferUtils.createFloatBuffer(16);
        FloatBuffer projection = BufferUtils.createFloatBuffer(16);
        IntBuffer viewport = BufferUtils.createIntBuffer(16);
        FloatBuffer result = BufferUtils.createFloatBuffer(3);
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelView);
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projection);
        GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);
        if (!GLU.gluProject((float) x, (float) y, (float) z, modelView, projection, viewport, result)) {
            return null;
        }
        double scale = (double) viewport.get(2) / Math.max(1, Minecraft.getScaledWidth());
        return new double[]{result.get(0) / scale, (viewport.get(3) - result.get(1)) / scale, result.get(2)};
    }
}
