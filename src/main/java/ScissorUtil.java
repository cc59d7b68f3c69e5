import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/** Clips drawing to a rectangle given in GUI units (top-left origin). */
public class ScissorUtil {

    public static void setScissor(double x, double y, double width, double height) {
        double scale = HostGame.get().getScaleFactor();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor((int) (x * scale), (int) (Display.getHeight() - (y + height) * scale), (int) (width * scale), (int) (height * scale));
    }

    public static void resetScissor() {
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }
}
