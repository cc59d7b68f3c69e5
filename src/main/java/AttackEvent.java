/**
 * An entity was hit; the modules' onDisplay handlers get it.
 */
public class AttackEvent extends Action2 {
    private final EntityProxy handle;

    public AttackEvent(EntityProxy handle) {
        this.handle = handle;
    }

    public EntityProxy getHandle() {
        return this.handle;
    }

    @Override
    public boolean fire() {
        for (Module2 module : (java.util.Collection<Module2>) Client.instance.getModuleManager().getModules()) {
            if (module.isEnabled()) {
                module.onDisplay(this);
            }
        }
        return super.fire();
    }
}
