import java.nio.ByteBuffer;

/**
 * Presents an already-decoded pixel buffer of fixed size as an Image. Width, height and buffer are
 * fixed at construction. The frame count is asked of the decoder on every call instead of being
 * stored.
 */
class BufferView implements Image {
   final BigImage owner;
   final ByteBuffer buffer;
   final int width;
   final ImageDecoder frame;
   final int height;

   BufferView(BigImage owner, ImageDecoder frame, int height, ByteBuffer buffer, int width) {
      this.owner = owner;
      this.frame = frame;
      this.height = height;
      this.buffer = buffer;
      this.width = width;
   }

   @Override
   public int getWidth() {
      return this.width;
   }

   @Override
   public int getStride() {
      // Stride equals width, so rows are treated as tightly packed with no padding between them.
      return this.width;
   }

   @Override
   public ByteBuffer getBuffer() {
      return this.buffer;
   }

   @Override
   public int getHeight() {
      return this.height;
   }

   @Override
   public int getFrameCount() {
      return this.frame.getFrameCount();
   }

   @Override
   public int getRows() {
      // Row count is the same value as the height.
      return this.height;
   }
}
