/**
 * Wraps one of the game's key bindings: its code, whether it is held, and the presses the game
 * has not consumed yet.
 */
public class GraphicsTarget extends ValueHolder2 {

    public GraphicsTarget(Object value) {
        super(value);
    }

    private HostKey key() {
        return value instanceof HostKey ? (HostKey) value : null;
    }

    public int getId() {
        HostKey key = key();
        return key == null ? 0 : key.code;
    }

    public boolean isActive() {
        HostKey key = key();
        return key != null && key.pressed;
    }

    public boolean isClosed() {
        return isActive();
    }

    public void deactivate() {
        setActive(this, false);
    }

    /** Sets how many presses wait for the game. */
    public void setRemainingAir(int presses) {
        HostKey key = key();
        if (key != null) {
            key.pressCount = presses;
        }
    }

    public void increaseStat(int presses) {
        HostKey key = key();
        if (key != null) {
            key.pressCount += presses;
        }
    }

    public static void setActive(GraphicsTarget target, boolean down) {
        HostKey key = target.key();
        if (key != null) {
            key.setPressed(down);
        }
    }

    /** Takes one of the presses the game has not consumed yet. */
    public boolean takePress() {
        HostKey key = key();
        if (key == null || key.pressCount == 0) {
            return false;
        }
        key.pressCount--;
        return true;
    }

    /** One press, as a click of the key gives. */
    public static void useSlot(GraphicsTarget target) {
        target.increaseStat(1);
    }

    /** Lets go of every key. */
    public static void reset() {
        for (HostKey key : HostGame.get().settings.keys.values()) {
            key.setPressed(false);
        }
    }
}
