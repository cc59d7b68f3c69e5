import org.lwjgl.opengl.Display;

/**
 * The game's display as the HUD effects see it: its size, and whether it is made with
 * multisampling.
 */
public class Graphics2 {

    public static boolean antialiasing;

    public int getWidth() {
        return Display.getWidth();
    }

    public int getHeight() {
        return Display.getHeight();
    }
}
