import java.util.Iterator;

public class TargetEvent extends Action2 {
    private EntityProxy target;

    @Override
    public boolean fire() {
        // Every module in the set gets onTarget, enabled or not.
        Iterator moduleIterator = Client.instance.getModuleManager().getModuleSet().iterator();

        while(moduleIterator.hasNext()) {
            Module2 module = (Module2)moduleIterator.next();
            module.onTarget(this);
        }

        return super.fire();
    }

    public TargetEvent(Object handle) {
        // Wraps the raw handle in a new proxy for each event.
        this.target = new EntityProxy(handle);
    }

    public EntityProxy getTarget() {
        return this.target;
    }
}
