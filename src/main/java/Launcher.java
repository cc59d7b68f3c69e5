import java.awt.Canvas;

/**
 * The host's window side of the display start: the AWT canvas the LWJGL display is parented
 * into, and whether the display has been made.
 */
public class Launcher {

    public final Canvas canvas;
    public volatile boolean displayCreated;

    public Launcher(Canvas canvas) {
        this.canvas = canvas;
    }
}
