/**
 * A mouse press handed to widgets: x is getIndex, y is getCount, the button is getStack.
 */
public class ItemSlot2 {
    private final int x;
    private final int y;
    private final MouseButton button;
    private boolean consumed;

    public ItemSlot2(int x, int y, MouseButton button) {
        this.x = x;
        this.y = y;
        this.button = button;
    }

    public int getIndex() {
        return this.x;
    }

    public int getCount() {
        return this.y;
    }

    public MouseButton getStack() {
        return this.button;
    }

    public boolean isConsumed() {
        return this.consumed;
    }

    public void consume() {
        this.consumed = true;
    }
}
