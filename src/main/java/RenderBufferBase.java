/**
 * Subclass of {@link EntityProxy} without members of its own; base of {@link TextureHandle}.
 */
public class RenderBufferBase extends EntityProxy {

    /**
     * @param value the wrapped object
     */
    public RenderBufferBase(Object value) {
        // Adds nothing to its base class.
        super(value);
    }
}
