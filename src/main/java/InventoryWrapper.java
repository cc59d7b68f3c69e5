/** The inventory of an open container screen. */
public class InventoryWrapper extends ValueHolder2 {

    public InventoryWrapper(Object screen) {
        super(screen);
    }

    private HostScreen screen() {
        return (HostScreen) this.value;
    }

    /** A container given its own name, rather than the plain chest title. */
    public boolean hasCustomName() {
        return this.screen().title != null && !this.screen().title.isEmpty();
    }

    public int getSize() {
        return this.screen().container == null ? 0 : this.screen().container.size();
    }

    public ItemStackWrapper getStackInSlot(int slot) {
        return new ItemStackWrapper(this.screen().container.get(slot));
    }
}
