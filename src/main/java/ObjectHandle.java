/**
 * Wraps an object used as a key by {@link ObjectStateMap#findValueByClass(ObjectHandle)}.
 */
public class ObjectHandle extends ValueHolder2 {

    /**
     * @param value the wrapped object
     */
    public ObjectHandle(Object value) {
        // The wrapped object's class and identity are what the lookup matches on.
        super(value);
    }
}
