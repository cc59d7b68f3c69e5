import java.nio.FloatBuffer;

public class BufferRef extends ValueHolder2 {

   public BufferRef(Object value) {
      super( value);
   }

   public void copyFrom(BufferRef buf) {
      BufferUtil.copyFrom(application.getGame().bufferOps, this.value, buf);
   }

   public void writeTo(FloatBuffer out) {
      BufferUtil.writeTo(application.getGame().bufferOps, this.value, out);
   }
}
