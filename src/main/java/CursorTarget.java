/** The use key binding, clicked to place the held block. */
public class CursorTarget extends GraphicsTarget {

    public CursorTarget(Object key) {
        super(key);
    }

    /** No click is waiting for the game. */
    public boolean isFull() {
        return ((HostKey) this.value).pressCount == 0;
    }

    /** Queues one click, or with hold set presses and holds the key. */
    public static void setCursor(CursorTarget cursor, boolean hold) {
        if (hold) {
            GraphicsTarget.setActive(cursor, true);
        } else {
            GraphicsTarget.useSlot(cursor);
        }
    }
}
