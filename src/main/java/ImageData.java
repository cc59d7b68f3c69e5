import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;

/**
 * Images that ImageIO reads (PNG, JPEG, GIF, BMP), turned into RGB or RGBA bytes padded to
 * power-of-two sides.
 */
public class ImageData implements ImageDecoder {
    private int width;
    private int height;
    private int stride;
    private int rows;
    private int bitsPerPixel;
    private ByteBuffer buffer;

    static int toPowerOfTwo(int size) {
        int result = 2;
        while (result < size) {
            result *= 2;
        }
        return result;
    }

    @Override
    public ByteBuffer readBufferSized(InputStream in, boolean flipped, int[] transparent) throws IOException {
        BufferedImage image = ImageIO.read(in);
        if (image == null) {
            throw new IOException("Unsupported image format");
        }
        return this.toBuffer(image, flipped, false, transparent);
    }

    public ByteBuffer toBuffer(BufferedImage image, boolean flipped, boolean forceAlpha, int[] transparent) {
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.stride = toPowerOfTwo(this.width);
        this.rows = toPowerOfTwo(this.height);
        boolean alpha = forceAlpha || transparent != null || image.getColorModel().hasAlpha();
        this.bitsPerPixel = alpha ? 32 : 24;
        int bytes = this.bitsPerPixel / 8;
        byte[] pixels = new byte[this.stride * this.rows * bytes];
        for (int y = 0; y < this.height; y++) {
            int row = flipped ? this.height - 1 - y : y;
            for (int x = 0; x < this.width; x++) {
                int argb = image.getRGB(x, y);
                int index = (row * this.stride + x) * bytes;
                pixels[index] = (byte)(argb >> 16);
                pixels[index + 1] = (byte)(argb >> 8);
                pixels[index + 2] = (byte)argb;
                if (alpha) {
                    boolean clear = transparent != null && (argb >> 16 & 255) == transparent[0] && (argb >> 8 & 255) == transparent[1] && (argb & 255) == transparent[2];
                    pixels[index + 3] = clear ? 0 : (byte)(argb >>> 24);
                }
            }
        }
        this.buffer = BufferUtils.createByteBuffer(pixels.length);
        this.buffer.put(pixels);
        this.buffer.flip();
        return this.buffer;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getStride() {
        return this.stride;
    }

    @Override
    public int getRows() {
        return this.rows;
    }

    @Override
    public int getFrameCount() {
        return this.bitsPerPixel;
    }

    @Override
    public ByteBuffer getBuffer() {
        return this.buffer;
    }
}
