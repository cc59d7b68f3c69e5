/**
 * Wraps content read from the context's content store: createDefault takes the primary content and
 * createAlternate the secondary.
 */
public class ArrayHandle extends ValueHolder2 {
   public static ArrayHandle createDefault() {
      return new ArrayHandle(ContentOps.readPrimaryContent(application.getContext().contentStore));
   }

   public ArrayHandle(Object value) {
      super(value);
   }

   public static ArrayHandle createAlternate() {
      return new ArrayHandle(ContentOps.readSecondaryContent(application.getContext().contentStore));
   }
}
