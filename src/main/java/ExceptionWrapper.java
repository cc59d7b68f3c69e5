/**
 * Thrown when a visitor is asked for a feature its api version lacks.
 */
public class ExceptionWrapper extends UnsupportedOperationException {
    public ExceptionWrapper() {
        super("This feature requires a newer api version");
    }
}
