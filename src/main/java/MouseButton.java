/**
 * Mouse buttons in LWJGL's order: 0 left, 1 right.
 */
public enum MouseButton {
    LEFT_CLICK, RIGHT_CLICK, MIDDLE_CLICK;

    public static MouseButton fromIndex(int index) {
        MouseButton[] values = values();
        return index >= 0 && index < values.length ? values[index] : LEFT_CLICK;
    }
}
