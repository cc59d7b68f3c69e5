import org.lwjgl.opengl.GL11;

/**
 * GL state changes for drawing grouped world overlays.
 */
public class GlStates {
    public static void enableDepthTest() {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
    }

    /**
     * Depth is tested and written, colour is not.
     */
    public static void enableDepthOnly() {
        enableDepthTest();
        disableColorWrite();
    }

    public static void disableColorWrite() {
        GL11.glColorMask(false, false, false, false);
    }

    /**
     * Passes only fragments of alpha equal to the reference 1.
     */
    public static void setAlphaEqual() {
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glAlphaFunc(GL11.GL_EQUAL, 1.0F);
    }
}
