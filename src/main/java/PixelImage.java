import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.lwjgl.BufferUtils;

/**
 * RGBA image stored in a buffer whose sides are rounded up to a power of two; width and height
 * give the used area.
 */
public class PixelImage implements Image {
   private int textureHeight;
   private int height;
   private int textureWidth;
   private int width;
   private byte[] pixels;

   @Override
   public int getHeight() {
      return this.height;
   }

   public ColorImage asTexture() {
      return new ColorImage(this);
   }

   @Override
   public int getWidth() {
      return this.width;
   }

   @Override
   public int getStride() {
      return this.textureWidth;
   }

   @Override
   public int getRows() {
      return this.textureHeight;
   }

   /**
    * Bounds are checked only against the upper limits; a negative x or y is not rejected by the
    * check.
    */
   public void setPixel(int x, int y, int r, int g, int b, int a) {
      if (x < this.width && y < this.height) {
         // Each row spans textureWidth pixels of 4 bytes, so (1, 2) with textureWidth 8 is index
         // (1 + 16) * 4 = 68.
         int index = (x + y * this.textureWidth) * 4;
         // Channel bytes are written in a different order depending on the platform's native byte
         // order.
         if (ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN) {
            this.pixels[index] = (byte)b;
            this.pixels[index + 1] = (byte)g;
            this.pixels[index + 2] = (byte)r;
            this.pixels[index + 3] = (byte)a;
         } else {
            this.pixels[index] = (byte)r;
            this.pixels[index + 1] = (byte)g;
            this.pixels[index + 2] = (byte)b;
            this.pixels[index + 3] = (byte)a;
         }

      } else {
         throw new RuntimeException("Specified location: " + x + "," + y + " outside of image");
      }
   }

   public PixelImage(int width, int height) {
      this.width = width;
      this.height = height;
      this.textureWidth = this.nextPowerOfTwo(width);
      this.textureHeight = this.nextPowerOfTwo(height);
      // Four bytes per pixel over the padded size; for example 100x30 becomes 128x32 and 16384
      // bytes.
      this.pixels = new byte[this.textureWidth * this.textureHeight * 4];
   }

   @Override
   public int getFrameCount() {
      return 32;
   }

   /**
    * Smallest power of two that is at least size, and never below 2: 1 gives 2, 5 gives 8, 8 gives
    * 8.
    */
   private int nextPowerOfTwo(int size) {
      int result;
      for(result = 2; result < size; result *= 2) {
      }

      return result;
   }

   public byte[] getPixels() {
      return this.pixels;
   }

   @Override
   public ByteBuffer getBuffer() {
      ByteBuffer buffer = BufferUtils.createByteBuffer(this.pixels.length);
      buffer.put(this.pixels);
      buffer.flip();
      return buffer;
   }

   public ColorImage asTexture(int filter) {
      return new ColorImage(this, filter);
   }
}
