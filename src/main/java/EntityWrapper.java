/** An entity as the entity renderers see it: its facing and whether it is drawn. */
public class EntityWrapper extends Entity {
    private ValueHolder2 source;

    public EntityWrapper(Object value) {
        super(value);
    }

    private HostEntity entity() {
        return (HostEntity) this.value;
    }

    public float getYaw() {
        return this.entity().yaw;
    }

    public float getPrevYaw() {
        return this.entity().prevYaw;
    }

    public boolean isInvisible() {
        return this.entity().invisible;
    }

    /** The entity this one is looked at from. */
    public void setSource(ValueHolder2 source) {
        this.source = source;
    }
}
