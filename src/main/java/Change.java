import java.util.Iterator;

/**
 * A mouse button went down or up. The index is the button plus 100, as in the key bindings.
 */
public class Change extends Action2 {
    private final int index;
    private final boolean pressed;

    public Change(int index, boolean pressed) {
        this.index = index;
        this.pressed = pressed;
    }

    public int getIndex() {
        return this.index;
    }

    public int getTick() {
        return this.index;
    }

    public int getButton() {
        return this.index;
    }

    public boolean getValue() {
        return this.pressed;
    }

    public boolean hasButton() {
        return this.pressed;
    }

    public boolean isValid() {
        return this.pressed;
    }

    public boolean isReady() {
        return this.pressed && !this.isCancelled();
    }

    /** A press that a binding took is not passed to the game. */
    public void setHandled(boolean handled) {
        this.setCancelled(handled);
    }

    @Override
    public boolean fire() {
        Iterator iterator = Client.instance.getModuleManager().getModules().iterator();

        while (iterator.hasNext()) {
            Module2 module = (Module2) iterator.next();
            if (module.isEnabled()) {
                module.onChange(this);
                module.onMotionUpdate(this);
                module.onPlayerTick(this);
            }
        }

        // The key and button bindings of the settings take the press as well.
        AppState.instance.getSettings().dispatchToListeners(this);
        return super.fire();
    }
}
