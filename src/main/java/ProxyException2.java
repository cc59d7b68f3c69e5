import javassist.CannotCompileException;

/**
 * Generated code or a generated class that cannot be made.
 */
public class ProxyException2 extends CannotCompileException {
    public ProxyException2(String message) {
        super(message);
    }
}
