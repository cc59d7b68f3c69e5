// Stands in for the host game's key binding: a named action bound to a key code, with its state.
public class HostKey extends HostObject {

    public final String name;
    public int code;
    public boolean pressed;
    /** Presses not yet consumed by the game. */
    public int pressCount;

    public HostKey(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public void setPressed(boolean down) {
        if (down && !pressed) {
            pressCount++;
        }
        pressed = down;
    }
}
