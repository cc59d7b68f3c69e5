/**
 * Wraps an entry of the context's image store whose parameters are written and
 * read through {@link ParameterOps}.
 */
public class ImageAccessor extends ValueHolder2 {

    /**
     * @param value the wrapped object
     */
    public ImageAccessor(Object value) {
        // The wrapped object is the image store key.
        super(value);
    }

    /**
     * Writes the given parameter through {@code ParameterOps.writeParameterValue}.
     *
     * @param id the {@link TextPropertyAccessor} identifying the parameter
     */
    public void setParameter(TextPropertyAccessor id) {
        // The id's raw value names the parameter.
        ParameterOps.writeParameterValue(application.getContext().imageStore, value, id.getValue());
    }

    /**
     * Reads the result for the given parameter through {@code ParameterOps.readParameterResult}.
     *
     * @param id the {@link TextPropertyAccessor} identifying the parameter
     * @return a new {@link CounterProxy} over the result
     */
    public CounterProxy getParameterResult(TextPropertyAccessor id) {
        // Each call wraps a fresh read in a new CounterProxy.
        return new CounterProxy(ParameterOps.readParameterResult(application.getContext().imageStore, value, id.getValue()));
    }
}
