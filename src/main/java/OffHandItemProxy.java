/**
 * Wraps a handle and reads its off-hand item through HeldItemBridge and the session's
 * heldItemTable into a new ItemStack.
 */
public class OffHandItemProxy extends RenderBufferHandle {
   public ItemStack getOffHandItemStack() {
      return new ItemStack(HeldItemBridge.getOffHandHandle(application.getSession().heldItemTable, this.getValue()));
   }

   public OffHandItemProxy(final Object o) {
      super(o);
   }
}
