/** An armour item type: the slot it is worn in (0 boots to 3 helmet) and its armour points. */
public class ArmorItem extends ValueHolder2 {

    public ArmorItem(Object itemType) {
        super(itemType);
    }

    private HostItem item() {
        return this.value instanceof HostItem ? (HostItem) this.value : null;
    }

    public int getSlotIndex() {
        HostItem item = this.item();
        return item == null ? 0 : Math.max(0, item.armorSlot);
    }

    public int getArmorPoints() {
        HostItem item = this.item();
        return item == null ? 0 : item.armor;
    }

    /** Points of damage kept off, out of 100: four per armour point. */
    public double getProtection() {
        return this.getArmorPoints() * 4.0D;
    }
}
