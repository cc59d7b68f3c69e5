// The main-hand and inventory tables of the session: the stack an entity holds, the free slots of an inventory.
public class InventoryBridge {

    public static Object getMainHandHandle(InventoryBridge t, Object entity) {
        return entity instanceof HostLiving ? ((HostLiving) entity).getHeldItem() : null;
    }

    /** The empty slots of the inventory. */
    public int countValidIndices(Object inventory) {
        HostInventory inv = (HostInventory) inventory;
        int free = 0;
        for (int i = 0; i < inv.size(); i++) {
            if (inv.get(i) == null || inv.get(i).isEmpty()) {
                free++;
            }
        }
        return free;
    }
}
