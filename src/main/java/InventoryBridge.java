// The main-hand and inventory tables of the session: the stack an entity holds, the age of a dropped item.
public class InventoryBridge {

    public static Object getMainHandHandle(InventoryBridge t, Object entity) {
        return entity instanceof HostLiving ? ((HostLiving) entity).getHeldItem() : null;
    }

    /** The ticks a dropped item has lived: EntityEsp, the only caller, blinks item entities by it. */
    public int countValidIndices(Object entity) {
        return ((HostEntity) entity).ticksExisted;
    }
}
