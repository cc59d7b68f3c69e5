/**
 * Wrapper whose buffer is read from the context's buffer store.
 *
 * @see EntityProxy
 * @see HostedProxy
 */
public class BufferAccessor extends HostedProxy {

    /**
     * Reads the object stored for this handle in the buffer store.
     *
     * @return a new {@link EntityProxy} over the stored object
     */
    public EntityProxy getBuffer() {
        // Each call reads the buffer store again and wraps the result in a new proxy.
        return new EntityProxy(application.getContext().bufferStore.readObjectValue(value));
    }

    /**
     * @param value the wrapped object
     */
    public BufferAccessor(Object value) {
        // The wrapped object is the key into the buffer store.
        super(value);
    }
}
