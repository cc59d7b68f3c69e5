/*
 * Exports a ColorImage by converting its float channels to bytes, wrapping them in a BufferedImage
 * and handing that to ImageIO in the requested format. A static quality value sits beside it, set
 * to 88 by clinitProxy only if still zero.
 */
import java.awt.Point;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBufferByte;
import java.awt.image.PixelInterleavedSampleModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

public class RasterImageWriter implements Exporter {
   private static int quality;

   static void clinitProxy() {
      if (getQuality() == 0) {
         setQuality(88);
      }
   }

   // Packs the pixels as interleaved 8-bit RGBA and writes them through ImageIO.
   @Override
   public void export(ColorImage image, String format, OutputStream output, boolean option) throws IOException {
      // Four bytes per pixel, so a 100 by 50 image needs 20000; the product is computed in int.
      int rgbaSize = 4 * image.getWidth() * image.getHeight();
      int rgbSize = 3 * image.getWidth() * image.getHeight();
      ByteBuffer pixels = ByteBuffer.allocate(rgbaSize);

      // Rows outer and columns inner, so bytes land in the same row-major order that the sample
      // model's stride of 4 * width expects.
      for(int y = 0; y < image.getHeight(); ++y) {
         for(int x = 0; x < image.getWidth(); ++x) {
            Color2 color = image.getPixel(x, y);
            // (byte)(1.0F * 255.0F) stores -1, read back unsigned as 255; 0.5 gives 127 after
            // truncation.
            pixels.put((byte)(color.red * 255.0F));
            pixels.put((byte)(color.green * 255.0F));
            pixels.put((byte)(color.blue * 255.0F));
            pixels.put((byte)(color.alpha * 255.0F));
         }
      }

      DataBufferByte dataBuffer = new DataBufferByte(pixels.array(), rgbaSize);
      int[] bandOffsets = new int[]{0, 1, 2, 3};
      PixelInterleavedSampleModel sampleModel = new PixelInterleavedSampleModel(0, image.getWidth(), image.getHeight(), 4, 4 * image.getWidth(), bandOffsets);
      // The two booleans mark an alpha channel that is not premultiplied, matching the straight
      // alpha written in the loop.
      ComponentColorModel colorModel = new ComponentColorModel(ColorSpace.getInstance(1000), new int[]{8, 8, 8, 8}, true, false, 3, 0);
      WritableRaster raster = Raster.createWritableRaster(sampleModel, dataBuffer, new Point(0, 0));
      ImageIO.write(new BufferedImage(colorModel, raster, false, null), format, output);
   }

   public static void setQuality(int value) {
      quality = value;
   }

   public static int getQuality() {
      return quality;
   }
}
