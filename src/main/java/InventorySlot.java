/** A slot of an inventory window and the stack in it. */
public class InventorySlot extends ValueHolder2 {
    private final int index;

    public InventorySlot(Object stack, int index) {
        super(stack);
        this.index = index;
    }

    /** The slot's number in its window. */
    public int getIndex() {
        return this.index;
    }

    public boolean isOccupied() {
        return this.value instanceof HostItemStack && !((HostItemStack) this.value).isEmpty();
    }

    public boolean hasStack() {
        return this.isOccupied();
    }

    public ItemStackWrapper getStack() {
        return new ItemStackWrapper(this.value);
    }

    /** The stack, as the weapon scores read it. */
    public ItemStackWrapper getWeight() {
        return this.getStack();
    }
}
