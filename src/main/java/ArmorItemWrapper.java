/** An armour item type read for its armour value. */
public class ArmorItemWrapper extends ValueHolder2 {

    public ArmorItemWrapper(Object itemType) {
        super(itemType);
    }

    public int getArmorValue() {
        return this.value instanceof HostItem ? ((HostItem) this.value).armor : 0;
    }
}
