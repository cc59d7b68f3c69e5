import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;

/**
 * Uncompressed true-colour TGA: read as RGB or RGBA padded to power-of-two sides, written as
 * 32-bit BGRA with the origin at the top left.
 */
public class TgaCodec implements ImageDecoder, Exporter {
    private int width;
    private int height;
    private int stride;
    private int rows;
    private int bitsPerPixel;
    private ByteBuffer buffer;

    @Override
    public ByteBuffer readBufferSized(InputStream in, boolean flipped, int[] transparent) throws IOException {
        DataInputStream data = new DataInputStream(in);
        byte[] header = new byte[18];
        data.readFully(header);
        int type = header[2] & 255;
        this.width = (header[12] & 255) | (header[13] & 255) << 8;
        this.height = (header[14] & 255) | (header[15] & 255) << 8;
        int depth = header[16] & 255;
        if (type != 2 || (depth != 24 && depth != 32)) {
            throw new IOException("Only uncompressed 24 and 32 bit TGA images are supported");
        }
        data.skipBytes(header[0] & 255);
        // rows are stored bottom up unless bit 5 of the descriptor is set
        boolean topDown = (header[17] & 32) != 0;
        boolean alpha = depth == 32 || transparent != null;
        this.bitsPerPixel = alpha ? 32 : 24;
        this.stride = ImageData.toPowerOfTwo(this.width);
        this.rows = ImageData.toPowerOfTwo(this.height);
        int bytes = this.bitsPerPixel / 8;
        byte[] pixels = new byte[this.stride * this.rows * bytes];
        byte[] pixel = new byte[depth / 8];
        for (int line = 0; line < this.height; line++) {
            int y = topDown != flipped ? line : this.height - 1 - line;
            for (int x = 0; x < this.width; x++) {
                data.readFully(pixel);
                int index = (y * this.stride + x) * bytes;
                pixels[index] = pixel[2];
                pixels[index + 1] = pixel[1];
                pixels[index + 2] = pixel[0];
                if (alpha) {
                    boolean clear = transparent != null && (pixel[2] & 255) == transparent[0] && (pixel[1] & 255) == transparent[1] && (pixel[0] & 255) == transparent[2];
                    pixels[index + 3] = clear ? 0 : depth == 32 ? pixel[3] : (byte)255;
                }
            }
        }
        this.buffer = BufferUtils.createByteBuffer(pixels.length);
        this.buffer.put(pixels);
        this.buffer.flip();
        return this.buffer;
    }

    @Override
    public void export(ColorImage image, String format, OutputStream output, boolean writeAlpha) throws IOException {
        int w = image.getWidth();
        int h = image.getHeight();
        byte[] header = new byte[18];
        header[2] = 2;
        header[12] = (byte)w;
        header[13] = (byte)(w >> 8);
        header[14] = (byte)h;
        header[15] = (byte)(h >> 8);
        header[16] = (byte)(writeAlpha ? 32 : 24);
        header[17] = (byte)(writeAlpha ? 32 | 8 : 32);
        output.write(header);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                Color2 color = image.getPixel(x, y);
                output.write(Math.round(color.blue * 255.0F));
                output.write(Math.round(color.green * 255.0F));
                output.write(Math.round(color.red * 255.0F));
                if (writeAlpha) {
                    output.write(Math.round(color.alpha * 255.0F));
                }
            }
        }
        output.flush();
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
