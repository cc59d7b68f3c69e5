/**
 * Picks the image decoder for a resource by its name.
 */
public class ResourceLoader2 {
    public static ImageDecoder openDecoder(String ref) {
        if (ref.toLowerCase().endsWith(".tga")) {
            return new TgaCodec();
        }
        return new ImageData();
    }
}
