import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A table of reflective bindings on one game class, the target. Each create call looks a member
 * up by name and type; a required member that is missing fails the table with a MappingException,
 * an optional one gives an absent accessor.
 */
public class ProxyBase {

    /** The game's mapping tables. */
    protected static final Mappings mappings = Mappings.INSTANCE;

    protected final Class target;

    public ProxyBase(Class target) {
        this.target = target;
    }

    public Class getTarget() {
        return target;
    }

    private static IllegalStateException missing(String what, Class owner, String name) {
        String text = what + " " + name + " not found on " + (owner == null ? "an absent class" : owner.getName());
        return new IllegalStateException(text, new MappingException(text));
    }

    private FieldAccessor field(Field f, Class owner, String name, boolean required) {
        if (f == null && required) {
            throw missing("Field", owner, name);
        }
        return new FieldAccessor(f);
    }

    private MethodAccessor method(Method m, Class owner, String name, boolean required) {
        if (m == null && required) {
            throw missing("Method", owner, name);
        }
        return new MethodAccessor(m);
    }

    public FieldAccessor createFieldAccessor(String name, boolean required, Class type) {
        return createFieldAccessorWithClass(target, name, required, type);
    }

    public FieldAccessor createFieldAccessorWithClass(Class owner, String name, boolean required, Class type) {
        return field(owner == null ? null : FieldAccessor.find(owner, name, type), owner, name, required);
    }

    /** A field found by name whose type is named by typeName (a class name). */
    public FieldAccessor createFieldByName(String name, boolean required, String typeName) {
        Field f = target == null ? null : FieldAccessor.find(target, name, null);
        if (f != null && !f.getType().getName().equals(typeName)) {
            f = null;
        }
        return field(f, target, name, required);
    }

    /** A static field of the target found by its type; name only labels the failure. */
    public FieldAccessor createStaticFieldAccessorByType(String name, boolean required, Class type) {
        return field(target == null ? null : FieldAccessor.findByType(target, type, true), target, name, required);
    }

    public MethodAccessor createExactMethodAccessor(String name, boolean required, Class result, Class... params) {
        return method(target == null ? null : MethodAccessor.find(target, name, true, result, params), target, name, required);
    }

    public MethodAccessor createVarargsMethodAccessor(String name, boolean required, Class result, Class... params) {
        return method(target == null ? null : MethodAccessor.find(target, name, false, result, params), target, name, required);
    }

    public MethodAccessor createMethodAccessor(Class owner, String name, boolean required, Class result, Class... params) {
        return method(owner == null ? null : MethodAccessor.find(owner, name, false, result, params), owner, name, required);
    }

    /** Runs once the table is bound; tables that match game bytecode build their matchers here. */
    public void onLoad() {
    }
}
