/**
 * Parses a Java generic signature string in the grammar of the class-file Signature attribute and
 * reports its parts to a SignatureVisitor in the order they appear. readSignature handles class
 * and method signatures, reading any formal type parameters first, and readDescriptor reads one
 * type from the start. Both rely on readSignatureType, which reads a single type beginning at a
 * position, recurses for arrays, bounds and type arguments, and returns the position just past
 * that type.
 */
public class SignatureReader {

    private final String signature;

    public SignatureReader(final String signature) {
        this.signature = signature;
    }

    /** Reads a type and delegates it to a visitor. */

    private static int readSignatureType(
            final String signature, final int start, final SignatureVisitor v) {
        // Returns the index just after the type read; input outside the grammar throws
        // IllegalArgumentException, or StringIndexOutOfBoundsException if it ends early.
        int pos = start;
        char c = signature.charAt(pos++);
        switch (c) {
            case 'Z', 'C', 'B', 'S', 'I', 'F', 'J', 'D', 'V' -> v.visitBaseType(c);
            case '[' -> pos = readSignatureType(signature, pos, v.visitArrayType());
            case 'L' -> {
                int start2 = pos;
                while (true) {
                    c = signature.charAt(pos++);
                    if (c == '.' || c == ';') {
                        // A name that ends right after '>' was already reported when its '<' was
                        // read, so it is not reported again.
                        if (signature.charAt(pos - 2) != '>') {
                            v.visitClassName(signature.substring(start2, pos - 1));
                        }
                        if (c == ';') {
                            v.visitEnd();
                            break;
                        }
                        start2 = pos;
                    } else if (c == '<') {
                        // For "Ljava/util/List<TE;>;" the name java/util/List is reported here,
                        // TE; is read as an exact ('=') argument, and the loop stops on '>', which
                        // the outer loop then steps over before ';'.
                        v.visitClassName(signature.substring(start2, pos - 1));
                        // Type arguments up to the closing '>'
                        while (true) {
                            c = signature.charAt(pos);
                            if (c == '>') {
                                break;
                            }
                            switch (c) {
                                case '*':
                                    ++pos;
                                    v.visitUnboundedArgument();
                                    break;
                                case '+':
                                case '-':
                                    pos =
                                            readSignatureType(
                                                    signature, pos + 1, v.visitTypeArgument(c));
                                    break;
                                default:
                                    pos =
                                            readSignatureType(
                                                    signature, pos, v.visitTypeArgument('='));
                            }
                        }
                    }
                }
            }
            case 'T' -> {
                int index = signature.indexOf(';', pos);
                v.visitTypeVariable(signature.substring(pos, index));
                pos = index + 1;
            }
            default -> throw new IllegalArgumentException();
        }
        return pos;
    }

    /** Makes the given visitor visit the signature of this {@link SignatureReader}. */

    public void readSignature(final SignatureVisitor v) {
        final String signature = this.signature;
        int pos = 0;
        int end = signature.length();
        if (signature.charAt(0) == '<') {
            // Skips '<' and the first name character; each name is cut from pos - 1, and this also
            // holds for later names, since the bound loop below consumes their first character
            // before it ends.
            pos += 2;
            char c;
            do {
                int tokenStart = signature.indexOf(':', pos);
                v.visitFormalTypeParameter(signature.substring(pos - 1, tokenStart));
                pos = tokenStart + 1;
                c = signature.charAt(pos);
                // The class bound is optional: in "T::Ljava/lang/Comparable;" the character after
                // the first ':' is another ':', so only an interface bound follows.
                if (c == 'L' || c == '[' || c == 'T') {
                    pos = readSignatureType(signature, pos, v.visitClassBound());
                }

                // Read interface bounds
                do {
                    c = signature.charAt(pos++);
                    if (c != ':') {
                        break;
                    }
                    pos = readSignatureType(signature, pos, v.visitInterfaceBound());
                } while (true);
            } while (c != '>');
        }

        // Method signature: parameters, return type and exceptions
        if (signature.charAt(pos) == '(') {
            ++pos; // Skip '('
            while (signature.charAt(pos) != ')') {
                pos = readSignatureType(signature, pos, v.visitParameterType());
            }
            // pos + 1 steps over ')', and each exception type likewise starts one past its '^'
            // prefix.
            pos = readSignatureType(signature, pos + 1, v.visitReturnType());
            while (pos < end) {
                pos = readSignatureType(signature, pos + 1, v.visitExceptionType());
            }
        } else {
            // Without '(' this is a class signature: a superclass followed by interfaces up to the
            // end.
            pos = readSignatureType(signature, pos, v.visitSuperclass());
            while (pos < end) {
                pos = readSignatureType(signature, pos, v.visitInterface());
            }
        }
    }

    /** Makes the given visitor visit the signature as a single type. */

    public void readDescriptor(final SignatureVisitor v) {
        readSignatureType(this.signature, 0, v);
    }
}
