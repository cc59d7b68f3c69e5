import org.lwjgl.input.Mouse;

/**
 * Reads the game's pending mouse input before the pointer handlers are registered.
 */
public class GamePlayer {

    public static void poll() {
        if (Mouse.isCreated()) {
            Mouse.poll();
        }
    }
}
