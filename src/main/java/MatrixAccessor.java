/*
 * Wraps an entry of the context's matrix store. Each call forwards the store and the wrapped value
 * to a GlBufferProxy static method. Only getIntValue and getIntBuffer branch on
 * VersionInfo2.getVersion().
 */
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public class MatrixAccessor extends ValueHolder2 {
   public int getIntValue(int index) {
      if (VersionInfo2.getVersion() >= 35) {
         // From version 35 on nothing is read; a warning is issued and -1 is returned.
         Client.warnUnsupported();
         return -1;
      } else {
         return GlBufferProxy.readIntValue(application.getContext().matrixStore, this.value, index);
      }
   }

   public void setBinding(int index, ValueHandle handle) {
      GlBufferProxy.setBindingValue(application.getContext().matrixStore, this.value, index, handle.getValue());
   }

   public boolean isValid() {
      return GlBufferProxy.isValidValue(application.getContext().matrixStore, this.value);
   }

   public MatrixAccessor(Object value) {
      super(value);
   }

   public void unbind() {
      GlBufferProxy.unbindValue(application.getContext().matrixStore, this.value);
   }

   /**
    * Returns this so calls can chain, as in setVector4(...).setVector3d(...).
    */
   public MatrixAccessor setVector4(float x, float y, float z, float w) {
      GlBufferProxy.setVector4Value(application.getContext().matrixStore, this.value, x, y, z, w);
      return this;
   }

   public IntBuffer getIntBuffer() {
      if (VersionInfo2.getVersion() >= 35) {
         // asIntBuffer views the bytes as ints, four bytes each in the buffer's byte order, so 16
         // bytes give 4 ints.
         return ((ByteBuffer)GlBufferProxy.readBufferValue(application.getContext().matrixStore, this.value)).asIntBuffer();
      } else {
         return (IntBuffer)GlBufferProxy.readIntBuffer(application.getContext().matrixStore, this.value);
      }
   }

   public void setEnabledState(boolean enabled) {
      GlBufferProxy.setEnabledValue(application.getContext().matrixStore, this.value, enabled);
   }

   public MatrixAccessor setVector3d(double x, double y, double z) {
      GlBufferProxy.setVector3dValue(application.getContext().matrixStore, this.value, x, y, z);
      return this;
   }

   public void setInvisible(boolean invisible) {
      // Inverts the flag: setInvisible(true) equals setEnabledState(false).
      GlBufferProxy.setEnabledValue(application.getContext().matrixStore, this.value, !invisible);
   }
}
