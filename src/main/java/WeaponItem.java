/** A weapon item type and the damage it deals. */
public class WeaponItem extends ValueHolder2 {

    public WeaponItem(Object itemType) {
        super(itemType);
    }

    /** The handler a filter entry builds for a weapon. */
    public ItemHandler build() {
        return new ItemHandler();
    }

    public float getDamage() {
        return this.value instanceof HostItem ? ((HostItem) this.value).strength : 1.0F;
    }
}
