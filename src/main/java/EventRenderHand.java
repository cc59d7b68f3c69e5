import java.util.Iterator;

public class EventRenderHand extends Action2 {
    private final EntityProxy origin;
    /**
     * Coordinates and material are final, fixed when the event is built.
     */
    private final double startY;
    private final Queue2 material;
    private final double startZ;
    private final double startX;

    public EventRenderHand(EntityProxy origin, double x, double y, double z, Queue2 material) {
        this.origin = origin;
        this.material = material;
        this.startX = x;
        this.startY = y;
        this.startZ = z;
    }

    /**
     * Every module in the set gets onRenderHand, enabled or not, before the base fire runs.
     */
    @Override
    public boolean fire() {
        Iterator moduleIterator = Client.instance.getModuleManager().getModuleSet().iterator();

        while(moduleIterator.hasNext()) {
            Module2 module = (Module2)moduleIterator.next();
            module.onRenderHand(this);
        }

        return super.fire();
    }

    public EntityProxy getOrigin() {
        return this.origin;
    }

    public double getZ() {
        return this.startZ;
    }

    public double getY() {
        return this.startY;
    }

    public double getX() {
        return this.startX;
    }

    public Queue2 getMaterial() {
        return this.material;
    }
}
