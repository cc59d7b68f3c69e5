import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Image data read from a stream: after readBufferSized the sizes describe the buffer it returned.
 */
public interface ImageDecoder extends Image {
    /**
     * Reads the whole image into a buffer padded to power-of-two sides. flipped turns it upside
     * down; transparent, when given, is an RGB colour that is made fully transparent.
     */
    ByteBuffer readBufferSized(InputStream in, boolean flipped, int[] transparent) throws IOException;
}
