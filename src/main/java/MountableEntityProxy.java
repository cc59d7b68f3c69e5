/**
 * An entity proxy that also reads the main-hand item through InventoryBridge and the session's
 * mainHandTable, as a new ItemStack.
 */
public class MountableEntityProxy extends EntityProxy {
   public MountableEntityProxy(final Object o) {
      super(o);
   }

   public ItemStack getMainHandItem() {
      return new ItemStack(InventoryBridge.getMainHandHandle(application.getSession().mainHandTable, this.value));
   }
}
