public class HandleRef extends ValueHolder2 {
   public HandleRef(Object value) {
      super(value);
   }

   public BufferRef getHandle() {
      Object v = application.getGame().handleOps;
      return new BufferRef(BufferFactory.bufferOf(v, this.value));
   }

   public BufferRef getBufferHandle() {
      return getHandle();
   }

   /** The matrix itself. */
   public Object getData() {
      return getHandle().getValue();
   }
}
