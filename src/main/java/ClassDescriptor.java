/**
 * A class type by its Java name, such as java.lang.String.
 */
public class ClassDescriptor extends ReferenceTypeSignature {
    private final String name;

    public ClassDescriptor(String name) {
        this.name = name;
    }

    @Override
    void appendTo(StringBuilder builder) {
        builder.append('L').append(this.name.replace('.', '/')).append(';');
    }

    @Override
    public String toString() {
        return this.name;
    }
}
