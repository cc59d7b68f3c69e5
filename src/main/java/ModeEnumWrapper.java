// A direction of the game (a HostFacing).
public class ModeEnumWrapper extends ValueHolder2 {

    public ModeEnumWrapper(Object value) {
        super(value);
    }

    /** The direction of that name ("up", "north", ...), or an empty holder. */
    public static ModeEnumWrapper fromKey(String name) {
        for (HostFacing f : HostFacing.values()) {
            if (f.name().equalsIgnoreCase(name)) {
                return new ModeEnumWrapper(f);
            }
        }
        return new ModeEnumWrapper(null);
    }

    public int getSlot() {
        return ((HostFacing) value).ordinal();
    }
}
