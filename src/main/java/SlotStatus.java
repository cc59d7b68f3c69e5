/**
 * Whether a key binding is bound to a key at all.
 */
public class SlotStatus {

    public static boolean isValidId(GraphicsTarget key) {
        return key != null && key.getId() != 0;
    }
}
