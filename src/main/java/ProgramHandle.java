/**
 * Wraps a handle read from the context's handle store.
 */
public class ProgramHandle extends ValueHolder2 {

    /**
     * Reads the handle from the context's handle store and wraps it.
     *
     * @return a new {@link ProgramHandle} over the handle read
     */
    public static ProgramHandle createInstance() {
        // Each call reads the handle store again and wraps the result anew.
        return new ProgramHandle(SingleHandleProxy.readHandleValueOf(application.getContext().handleStore));
    }

    /**
     * @param value the wrapped object
     */
    public ProgramHandle(Object value) {
        // The wrapped object is used as given.
        super(value);
    }
}
