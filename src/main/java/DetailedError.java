import javassist.bytecode.annotation.NoSuchClassError;

/**
 * A class named by an annotation value that cannot be loaded.
 */
public class DetailedError extends NoSuchClassError {
    public DetailedError(String className, Error cause) {
        super(className, cause);
    }
}
