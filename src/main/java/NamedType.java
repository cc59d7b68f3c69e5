import java.util.Arrays;
import java.util.List;

/**
 * A primitive type or void, by its Java name.
 */
public class NamedType extends TypeDescriptor {
    private static final List NAMES = Arrays.asList("void", "boolean", "byte", "char", "short", "int", "long", "float", "double");
    private static final String CODES = "VZBCSIJFD";
    private final String name;

    public NamedType(String name) {
        if (!NAMES.contains(name)) {
            throw new IllegalArgumentException("bad type: " + name);
        }
        this.name = name;
    }

    @Override
    void appendTo(StringBuilder builder) {
        builder.append(CODES.charAt(NAMES.indexOf(this.name)));
    }

    @Override
    public String toString() {
        return this.name;
    }
}
