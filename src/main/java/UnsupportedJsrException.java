/**
 * The block scanner does not follow jsr subroutines.
 */
public class UnsupportedJsrException extends AnalyzerException {

    public UnsupportedJsrException() {
        super("jsr subroutines are not supported");
    }
}
