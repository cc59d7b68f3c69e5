/**
 * A mouse event handed to widgets; the same data as ItemSlot2.
 */
public class ClickEvent extends ItemSlot2 {
    public ClickEvent(int x, int y, MouseButton button) {
        super(x, y, button);
    }
}
