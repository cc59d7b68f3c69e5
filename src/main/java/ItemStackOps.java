// The game's item stack operations: the stack itself, its damage and its item's speeds.
public class ItemStackOps {

    private static HostItemStack s(Object o) {
        return (HostItemStack) o;
    }

    /** The stack, or the empty stack for none. */
    public Object getRaw(Object o) {
        return o == null ? ItemStack2.empty().getValue() : o;
    }

    public int getDamageValue(Object o) {
        return s(o).damage;
    }

    /** Attacks per second: swords swing faster than other items. */
    public float getAttackSpeed(Object o) {
        return s(o).isEmpty() ? 4.0F : s(o).item instanceof HostItem.Sword ? 1.6F : 1.0F;
    }

    public float getSpeed(Object o) {
        return s(o).isEmpty() ? 1.0F : s(o).item.strength;
    }
}
