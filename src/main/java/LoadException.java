/**
 * Thrown when an image is used in a way its kind cannot support.
 */
public class LoadException extends RuntimeException {
    public LoadException(String message) {
        super(message);
    }
}
