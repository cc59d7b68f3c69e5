// A game object's state: whether it is alive and active or busy, and the speed it moves at.
public class BooleanPropertyAccessor extends ValueHolder2 {

    public BooleanPropertyAccessor(Object value) {
        super(value);
    }

    /** A living entity is active while it is alive. */
    public boolean isActive() {
        return value instanceof HostLiving && ((HostLiving) value).isAlive();
    }

    public boolean isDead() {
        return !isActive();
    }

    /** Busy while using an item or holding a stack on the cursor. */
    public boolean isBusy() {
        if (!(value instanceof HostLiving)) {
            return false;
        }
        return ((HostLiving) value).itemUseCount > 0 || value instanceof HostPlayer && ((HostPlayer) value).cursor != null;
    }

    public float getSpeed() {
        if (!(value instanceof HostEntity)) {
            return GameValues.getFloat(value, "speed");
        }
        HostEntity e = (HostEntity) value;
        return (float) Math.sqrt(e.motionX * e.motionX + e.motionZ * e.motionZ);
    }
}
