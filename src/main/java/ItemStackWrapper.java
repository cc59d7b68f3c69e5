/** An item stack read by its display name. */
public class ItemStackWrapper extends ItemStack {

    public ItemStackWrapper(Object value) {
        super(value);
    }

    public String getItemName() {
        return this.getDisplayName();
    }
}
