/**
 * A failure while walking an expression tree.
 */
public class EvalException extends Exception {
    public EvalException(String message) {
        super(message);
    }
}
