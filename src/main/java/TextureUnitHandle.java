/**
 * createCurrent wraps the secondary content of the context's content pair, read again on each
 * call.
 */
public class TextureUnitHandle extends ValueHolder2 {
   public static TextureUnitHandle createCurrent() {
      return new TextureUnitHandle(application.getContext().contentPair.getSecondaryContent());
   }

   public TextureUnitHandle(Object value) {
      super(value);
   }
}
