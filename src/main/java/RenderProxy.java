/**
 * Wraps the handle that ContainerBridge finds in the session's containerTable and forwards block
 * interaction, item use and animation speed and progress calls to ContainerBridge. The two
 * interaction methods choose their bridge call by the cached version, while the animation calls
 * have no branch.
 */
public class RenderProxy extends ValueHolder2 {
   public static RenderProxy getInventoryHolder() {
      return new RenderProxy(ContainerBridge.findInventoryHolder(application.getSession().containerTable));
   }

   public void interactWithBlock(final Object fontRenderer, final Object imageAccessor, final ItemStack itemStack, final int n, final int n2) {
      // Only version 13 exactly passes imageAccessor; every other version drops it but keeps
      // fontRenderer.
      if (VersionInfo2.getCached() == 13) {
         ContainerBridge.interactBlockAtPos(application.getSession().containerTable, this.value, fontRenderer, imageAccessor, itemStack.getValue(), n, n2);
      }
      else {
         ContainerBridge.interactBlockSimple(application.getSession().containerTable, this.value, fontRenderer, itemStack.getValue(), n, n2);
      }
   }

   public RenderProxy(final Object o) {
      super(o);
   }

   public void useItemOn(final Object fontRenderer, final Object imageAccessor, final ItemStack itemStack, final int n, final int n2) {
      // Only version 13 passes fontRenderer and imageAccessor; other versions pass just the item
      // and the two ints.
      if (VersionInfo2.getCached() == 13) {
         ContainerBridge.useItemOnAtPos(application.getSession().containerTable, this.value, fontRenderer, imageAccessor, itemStack.getValue(), n, n2);
      }
      else {
         ContainerBridge.useItemOnSimple(application.getSession().containerTable, this.value, itemStack.getValue(), n, n2);
      }
   }

   public void setAnimationSpeed(final float n) {
      ContainerBridge.setAnimationSpeedValue(application.getSession().containerTable, this.value, n);
   }

   public float getAnimationProgress() {
      return ContainerBridge.getAnimationProgressValue(application.getSession().containerTable, this.value);
   }
}
