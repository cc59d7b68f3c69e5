/**
 * Reads attributes for the wrapped object from the attribute store as a TextPropertyAccessor.
 */
public class ShaderAccessor extends ValueHolder2 {
   public TextPropertyAccessor getAttributes() {
      return new TextPropertyAccessor(AttributeOps.readAttributes(application.getContext().attributeStore, this.value));
   }

   public ShaderAccessor(Object value) {
      super(value);
   }
}
