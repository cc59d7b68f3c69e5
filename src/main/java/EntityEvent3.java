import java.util.Iterator;

/**
 * A game packet that moved an entity, seen after the game handled it.
 */
public class EntityEvent3 extends Action2 {
    private final ValueHolder2 carried;

    public EntityEvent3(ValueHolder2 carried) {
        this.carried = carried;
    }

    /**
     * Only enabled modules receive onPacketRecordPath, then the base fire runs.
     */
    @Override
    public boolean fire() {
        Iterator moduleIterator = Client.instance.getModuleManager().getModules().iterator();

        while(moduleIterator.hasNext()) {
            Module2 module = (Module2)moduleIterator.next();
            if(module.isEnabled()) {
                module.onPacketRecordPath(this);
            }
        }

        return super.fire();
    }

    public ValueHolder2 getCarried() {
        return this.carried;
    }
}
