import java.util.Arrays;
import java.util.List;

/**
 * A lookup over a game class's bytecode entries that matches a method signature, or any of the
 * field accesses given.
 */
public class DescriptorBuilder extends ReflectiveFieldLookup {

    private final Signature signature;
    private final List<ParamReader> readers;

    public DescriptorBuilder(Class type, Signature signature, ParamReader... readers) {
        super(type);
        this.signature = signature;
        this.readers = Arrays.asList(readers);
    }

    public DescriptorBuilder(Class type, ParamReader... readers) {
        this(type, null, readers);
    }

    @Override
    public boolean matches(Callback2 callback) {
        if (signature != null && signature.name.equals(callback.name)) {
            return true;
        }
        for (ParamReader r : readers) {
            if (r.matches(callback.name)) {
                return true;
            }
        }
        return false;
    }
}
