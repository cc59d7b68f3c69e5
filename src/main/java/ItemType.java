import java.util.List;

/**
 * An item type of the game (a HostItem): its id, name, durability and kind.
 */
public class ItemType extends ValueHolder2 {

    private static final ItemRegistry REGISTRY = new ItemRegistry();

    public ItemType(Object value) {
        super(value);
    }

    private HostItem item() {
        return (HostItem) value;
    }

    public static ItemRegistry getInstance() {
        return REGISTRY;
    }

    /** The item with that id, or an empty holder. */
    public static ItemType fromId(int id) {
        return new ItemType(HostItem.byId(id));
    }

    public static ItemType forId(int id) {
        return fromId(id);
    }

    public static ItemType byName(String name) {
        return new ItemType(REGISTRY.lookup(name));
    }

    public boolean isValid() {
        return isPresent();
    }

    public int getId() {
        return value == null ? 0 : item().id;
    }

    public static int getId(ItemType type) {
        return type.getId();
    }

    public int getItemId() {
        return getId();
    }

    public int getIndex() {
        return getId();
    }

    public String getName() {
        return value == null ? "" : item().name;
    }

    public String getRegistryName() {
        return value == null ? null : item().name;
    }

    public int getMaxDurability() {
        return value == null ? 0 : item().maxDamage;
    }

    public double getMaxValue() {
        return getMaxDurability();
    }

    /** The game's item object itself. */
    public Object getData() {
        return value;
    }

    /** Adds a stack of each variant of the item to the list; host items have one variant each. */
    public void populate(ItemType type, List stacks) {
        stacks.add(new HostItemStack((HostItem) type.getValue(), 1));
    }

    public void fillItems(ItemType type, List stacks) {
        populate(type, stacks);
    }

    public int getMaxDamage() {
        return getMaxDurability();
    }

    public String getDisplayName(ItemStack stack) {
        return stack.getDisplayName();
    }

    /** The line shown for the stack: its name, with its damage for damageable items. */
    public String getTooltip(ItemStack stack) {
        return getMaxDurability() > 0 ? stack.getDisplayName() + " (" + stack.getCurrentValue() + "/" + getMaxDurability() + ")" : stack.getDisplayName();
    }
}
