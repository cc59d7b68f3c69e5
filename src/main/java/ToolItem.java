/** A tool item type: how fast it digs and how hard it hits. */
public class ToolItem extends ValueHolder2 {

    public ToolItem(Object itemType) {
        super(itemType);
    }

    private float strength() {
        return this.value instanceof HostItem ? ((HostItem) this.value).strength : 1.0F;
    }

    /** The handler a filter entry builds for a tool. */
    public ItemHandler build() {
        return new ItemHandler();
    }

    public ToolTiers getTier() {
        return this.strength() <= 2.0F ? ToolTiers.SLOW : ToolTiers.FAST;
    }

    /** A tool hits for one point more than a quarter of its digging speed. */
    public float getDamage() {
        return 1.0F + this.strength() / 4.0F;
    }
}
