// A game object's state as seen by name tags: whether it is active, and the speed it moves at.
public class BooleanPropertyAccessor extends ValueHolder2 {

    public BooleanPropertyAccessor(Object value) {
        super(value);
    }

    /** A living entity is active while it is alive. */
    public boolean isActive() {
        return value instanceof HostLiving && ((HostLiving) value).isAlive();
    }

    public float getSpeed() {
        if (!(value instanceof HostEntity)) {
            return GameValues.getFloat(value, "speed");
        }
        HostEntity e = (HostEntity) value;
        return (float) Math.sqrt(e.motionX * e.motionX + e.motionZ * e.motionZ);
    }
}
