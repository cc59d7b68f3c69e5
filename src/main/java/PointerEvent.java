/**
 * A mouse event handed to widgets; the same data as ItemSlot2.
 */
public class PointerEvent extends ItemSlot2 {
    public PointerEvent(int x, int y, MouseButton button) {
        super(x, y, button);
    }
}
