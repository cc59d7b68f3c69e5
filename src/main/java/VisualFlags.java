// Class handles of the game's visual kinds.
public class VisualFlags {

    /** The kind the default visuals apply to; the host game has no such kind. */
    public static Class getDefault() {
        return Void.class;
    }
}
