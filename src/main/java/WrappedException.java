/**
 * Unchecked exception whose cause-taking constructor keeps only the cause's text in the message,
 * prefixed with "by ", and does not keep the cause itself.
 */
public class WrappedException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public WrappedException(String message) {
		super(message);
	}

	public WrappedException(Exception cause) {
		super("by " + cause.toString());
	}
}
