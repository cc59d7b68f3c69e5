/**
 * Subclass of {@link RenderBufferBase} without members of its own.
 */
public class TextureHandle extends RenderBufferBase {

    /**
     * @param value the wrapped object
     */
    public TextureHandle(Object value) {
        // Adds nothing to its base class.
        super(value);
    }
}
