/**
 * Wraps a single value. Every presence check (isPresent, isValidState, isInvalid, isNull) comes
 * down to whether the value is null. The class also holds static shared state (an id array, a
 * Tables reference and a flag), which staticInit clears. Wrapping another holder stores that
 * holder's inner value rather than the holder itself.
 */
public class ValueHolder2 {

    private static int[] sharedIds;
    public static Tables application;
    /** The game's mapping tables. */
    protected static final Mappings mappings = Mappings.INSTANCE;
    protected final Object value;
    public static boolean enabled;

    public static int[] getSharedIds() {
        return sharedIds;
    }

    static void staticInit() {
        application = null;
        Tables client = application;
        enabled = false;
        setSharedIds(null);
    }


    @Override
    public boolean equals(Object o) {
        // A holder with a null value equals nothing, not even itself. Two holders with non-null
        // values compare by value, and any object that is not a holder gives false.
        if (value == null) {
            return false;
        }
        if (o instanceof ValueHolder2) {
            ValueHolder2 other = (ValueHolder2)o;
            return value.equals(other.value);
        }
        else {
            return super.equals(o);
        }
    }


    @Override
    public String toString() {
        // A null value prints a fixed string from Strings instead of throwing.
        return value == null ? Strings.get(3031) : value.toString();
    }

    public Object getValue() {
        return value;
    }

    public static void setSharedIds(int[] ids) {
        sharedIds = ids;
    }

    public boolean isInstanceOf(Class c) {
        // Checks presence first, so a null value gives false for any class.
        return isPresent() && c.isInstance(value);
    }

    public boolean isPresent() {
        return !isEmpty();
    }

    /** A game-class handle of EntityFlag: true when the value is of that class. */
    public boolean hasFlag(Class flag) {
        return isInstanceOf(flag);
    }

    public boolean isValidState() {
        return isPresent();
    }

    public boolean isInvalid() {
        return isEmpty();
    }

    public boolean isNull() {
        return isEmpty();
    }

    public ValueHolder2(Object v1) {
        // Copies the inner value of a holder argument, so new ValueHolder2(new ValueHolder2(x))
        // holds x directly.
        if (v1 instanceof ValueHolder2) {
            value = ((ValueHolder2)v1).getValue();
        }
        else {
            value = v1;
        }
    }

    public boolean isEmpty() {
        return value == null;
    }

}
