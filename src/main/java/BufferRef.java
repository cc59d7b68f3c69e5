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

   /** Multiplies this 4x4 matrix (column-major float[16]) by the other, in place. */
   public void matrix(BufferRef other) {
      float[] a = (float[]) this.value, b = (float[]) other.getValue(), r = new float[16];
      for (int col = 0; col < 4; col++) {
         for (int row = 0; row < 4; row++) {
            float sum = 0.0F;
            for (int k = 0; k < 4; k++) {
               sum += a[k * 4 + row] * b[col * 4 + k];
            }
            r[col * 4 + row] = sum;
         }
      }
      System.arraycopy(r, 0, a, 0, 16);
   }
}
