/**
 * Something that switches modules on: an effect applied to a module turns it on, unless it is
 * already on and the call is not forced.
 */
public abstract class Actor {

    private int applied;

    protected void applyEffectTo(Module2 module) {
        applyEffectTo(module, false);
    }

    protected void applyEffectTo(Module2 module, boolean force) {
        if (force || !module.isEnabled()) {
            module.setEnabled(true);
            applied++;
        }
    }

    /** True until the effect has switched a module on. */
    protected boolean checkPassable() {
        return applied == 0;
    }
}
