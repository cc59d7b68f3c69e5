/**
 * A layout constraint that cannot be parsed or placed.
 */
public class LayoutException extends Exception {

    public LayoutException(String message) {
        super(message);
    }
}
