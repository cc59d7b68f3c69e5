/**
 * A type in a generic signature.
 */
public abstract class TypeDescriptor {
    // Appends the signature form of this type.
    abstract void appendTo(StringBuilder builder);

    // Appends the source form of the types, separated by ", ".
    static void appendAll(StringBuilder builder, TypeDescriptor[] types) {
        for (int i = 0; i < types.length; ++i) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(types[i]);
        }
    }
}
