import java.nio.ByteBuffer;

/**
 * Pixel data ready for a texture: width and height give the used area, stride and rows the padded
 * texture size, frame count the bits per pixel (24 or 32).
 */
public interface Image {
    int getWidth();

    int getHeight();

    int getStride();

    int getRows();

    int getFrameCount();

    ByteBuffer getBuffer();
}
