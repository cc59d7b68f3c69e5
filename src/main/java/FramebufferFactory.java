/**
 * Static factories that each wrap one object from the context's framebuffer store. Four of them
 * take the origin, mirror, zero and unit factory results, and createIdentity takes the store's
 * target instead. Each call reads the store again and returns a new wrapper.
 */
public class FramebufferFactory extends ValueHolder2 {
   public static FramebufferFactory createOrigin() {
      return new FramebufferFactory(application.getContext().framebufferStore.originFactory());
   }

   public FramebufferFactory(Object value) {
      super(value);
   }

   public static FramebufferFactory createMirror() {
      return new FramebufferFactory(application.getContext().framebufferStore.mirrorFactory());
   }

   public static FramebufferFactory createZero() {
      return new FramebufferFactory(application.getContext().framebufferStore.zeroFactory());
   }

   public static FramebufferFactory createUnit() {
      return new FramebufferFactory(application.getContext().framebufferStore.unitFactory());
   }

   public static FramebufferFactory createIdentity() {
      return new FramebufferFactory(application.getContext().framebufferStore.getTarget());
   }
}
