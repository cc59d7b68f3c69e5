/**
 * Passes the wrapped object, with the context's bind store, to BindOps.bindTarget.
 */
public class BindAccessor extends ValueHolder2 {
   public void bind() {
      BindOps.bindTarget(application.getContext().bindStore, this.value);
   }

   public BindAccessor(Object value) {
      super(value);
   }
}
