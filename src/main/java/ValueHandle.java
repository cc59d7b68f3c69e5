/**
 * Wraps a value passed to {@link MatrixAccessor#setBinding(int, ValueHandle)}.
 *
 * @see MatrixAccessor#setBinding(int, ValueHandle)
 */
public class ValueHandle extends ValueHolder2 {

    /**
     * @param value the wrapped object
     */
    public ValueHandle(Object value) {
        // The raw value is what setBinding passes on.
        super(value);
    }
}
