import java.util.Iterator;

/** A key went down (enforced) or up; limit is its key code. */
public class LimitRequest extends Action2 {
    private final int limit;
    private final boolean enforced;

    public LimitRequest(int limit, boolean enforced) {
        this.limit = limit;
        this.enforced = enforced;
    }

    public int getLimit() {
        return this.limit;
    }

    public int getKey() {
        return this.limit;
    }

    public boolean isEnforced() {
        return this.enforced;
    }

    public boolean hasKey() {
        return this.enforced;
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
                module.onPlayerUpdate(this);
                module.onPacketSend(this);
            }
        }

        // The key and button bindings of the settings take the press as well.
        AppState.instance.getSettings().applyStackLimit(this);
        return super.fire();
    }
}
