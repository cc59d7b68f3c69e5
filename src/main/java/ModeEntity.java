import java.util.Iterator;

/** The client tick; position is the entity the client tracks this tick. */
public class ModeEntity extends Action2 {
    private final Entity2 position;

    public ModeEntity(Entity2 position) {
        this.position = position;
    }

    public Entity2 getPosition() {
        return this.position;
    }

    @Override
    public boolean fire() {
        Iterator iterator = Client.instance.getModuleManager().getModules().iterator();

        while (iterator.hasNext()) {
            Module2 module = (Module2) iterator.next();
            if (module.isEnabled()) {
                module.onTick(this);
                module.onTick();
                module.updateTracking(this);
            }
        }

        // The view's rotation moves on with the client tick.
        MarkerLayer.INSTANCE.tick();
        return super.fire();
    }
}
