/**
 * An entity proxy that also counts valid indices for its handle in the session's inventoryTable.
 */
public class InventoryEntityProxy extends EntityProxy {
   public InventoryEntityProxy(final Object o) {
      super(o);
   }

   public int getFreeSlots() {
      return application.getSession().inventoryTable.countValidIndices(this.value);
   }
}
