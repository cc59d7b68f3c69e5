import javassist.bytecode.BadBytecode;
import javassist.bytecode.SignatureAttribute;

/**
 * A type read from its descriptor or signature by javassist.
 */
final class SignatureParser {
    private final SignatureAttribute.Type type;

    private SignatureParser(SignatureAttribute.Type type) {
        this.type = type;
    }

    static SignatureParser parse(String signature) throws BadBytecode {
        return new SignatureParser(SignatureAttribute.toTypeSignature(signature));
    }

    // The Java name, such as java.lang.String or int[].
    String getTypeName() {
        return this.type.jvmTypeName();
    }
}
