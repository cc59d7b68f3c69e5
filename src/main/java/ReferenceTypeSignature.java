/**
 * A class, array or type variable type in a generic signature.
 */
public abstract class ReferenceTypeSignature extends TypeDescriptor {
    void appendSignature(StringBuilder builder) {
        appendTo(builder);
    }
}
