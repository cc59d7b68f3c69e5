/**
 * Presses and releases the game's key bindings for the modules, as the player would.
 */
public class Interaction {

    public static void setActive(GraphicsTarget target, boolean down) {
        GraphicsTarget.setActive(target, down);
    }

    public static void setEnabledState(GraphicsTarget target, boolean down) {
        GraphicsTarget.setActive(target, down);
    }

    /** Lets go of the key and drops the presses the game has not taken yet. */
    public static void resetState(GraphicsTarget target) {
        GraphicsTarget.setActive(target, false);
        target.setRemainingAir(0);
    }

    /** Holds or releases the key; click also queues one press for the game. */
    public static void applyState(GraphicsTarget target, boolean down, boolean click) {
        GraphicsTarget.setActive(target, down);
        if (click) {
            GraphicsTarget.useSlot(target);
        }
    }

    public static void setPressed(GraphicsTarget target, boolean down, boolean click) {
        applyState(target, down, click);
    }

    public static void setReleased(GraphicsTarget target, boolean click) {
        applyState(target, false, click);
    }

    /** Clicks at the block the player points at: attack is the left button, use the right one. */
    public static void interact(Object pos, boolean attack, boolean use) {
        HostSettings settings = HostGame.get().settings;
        if (attack) {
            useSlot(settings.key("attack"));
        }
        if (use) {
            useSlot(settings.key("use"));
        }
    }

    private static void useSlot(HostKey key) {
        GraphicsTarget.useSlot(new GraphicsTarget(key));
    }
}
