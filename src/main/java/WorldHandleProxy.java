/**
 * Wraps the world handle that WorldBridge fetches from the session's worldTable; getWorldHandle
 * builds a new proxy on each call.
 */
public class WorldHandleProxy extends ValueHolder2 {
   public static WorldHandleProxy getWorldHandle() {
      return new WorldHandleProxy(WorldBridge.fetchWorldHandle(WorldHandleProxy.application.getSession().worldTable));
   }

   public WorldHandleProxy(final Object o) {
      super(o);
   }
}
