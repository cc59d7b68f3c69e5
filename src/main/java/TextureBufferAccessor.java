/**
 * Reads the wrapped object from the context's texture store and wraps it in Entity2.
 */
public class TextureBufferAccessor extends BufferAccessor {
   public Entity2 getTextureBuffer() {
      return new Entity2(application.getContext().textureStore.readObjectValue(this.value));
   }

   public TextureBufferAccessor(Object value) {
      super(value);
   }
}
