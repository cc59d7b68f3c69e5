import javassist.bytecode.BadBytecode;

/**
 * Code that cannot be analysed.
 */
public class AnalyzerException extends BadBytecode {
    public AnalyzerException(String message) {
        super(message);
    }
}
