/**
 * A line of text shown about an entity (a kill message); the modules' onLabelEntity handlers
 * get it.
 */
public class LabelEntity extends Action2 {
    private final EntityProxy handle;
    private final String label;

    public LabelEntity(EntityProxy handle, String label) {
        this.handle = handle;
        this.label = label;
    }

    public EntityProxy getHandle() {
        return this.handle;
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public boolean fire() {
        for (Module2 module : (java.util.Collection<Module2>) Client.instance.getModuleManager().getModules()) {
            if (module.isEnabled()) {
                module.onLabelEntity(this);
            }
        }
        return super.fire();
    }
}
