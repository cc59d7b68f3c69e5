/**
 * Reads a float for the wrapped object from the context's scalar store.
 */
public class ScalarAccessor extends ValueBase {
   public float getScalar() {
      return ScalarOps.readScalar(application.getContext().scalarStore, this.value);
   }

   public ScalarAccessor(Object value) {
      super(value);
   }
}
