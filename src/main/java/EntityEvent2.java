import java.util.Iterator;

/**
 * An entity about to be drawn; cancelling it skips the entity.
 */
public class EntityEvent2 extends Action2 {
    private final Entity2 position;

    public EntityEvent2(Entity2 position) {
        this.position = position;
    }

    /**
     * Only enabled modules receive onPreRender, then the base fire runs.
     */
    @Override
    public boolean fire() {
        Iterator moduleIterator = Client.instance.getModuleManager().getModules().iterator();

        while(moduleIterator.hasNext()) {
            Module2 module = (Module2)moduleIterator.next();
            if(module.isEnabled()) {
                module.onPreRender(this);
            }
        }

        return super.fire();
    }

    public Entity2 getPosition() {
        return this.position;
    }
}
