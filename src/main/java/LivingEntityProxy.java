/**
 * Adds nothing to EntityProxy and only passes the handle to that constructor.
 */
public class LivingEntityProxy extends EntityProxy {
   public LivingEntityProxy(final Object o) {
      super(o);
   }
}
