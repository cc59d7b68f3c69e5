/**
 * An item stack of the game (a HostItemStack): its item, count, damage and name. Stacks made here
 * from an item type start with one item.
 */
public class ItemStack extends ValueHolder2 {

    public ItemStack(Object value) {
        super(value);
    }

    private HostItemStack stack() {
        return (HostItemStack) value;
    }

    /** A stack of one item of the type, or an empty holder for no type. */
    public static ItemStack create(ItemType type) {
        return new ItemStack(type.isEmpty() ? null : new HostItemStack((HostItem) type.getValue(), 1));
    }

    public static ItemStack create(ItemSearch search) {
        return create(search.getType());
    }

    public static ItemStack of(ItemType type) {
        return create(type);
    }

    public static ItemStack fromType(ItemType type) {
        return create(type);
    }

    public static ItemStack fromItem(ItemType type) {
        return create(type);
    }

    @Override
    public boolean isEmpty() {
        return value == null || value instanceof HostItemStack && stack().isEmpty();
    }

    public boolean isValid() {
        return !isEmpty();
    }

    public boolean hasItem() {
        return !isEmpty();
    }

    public boolean isDead() {
        return isEmpty();
    }

    public ItemType getItem() {
        return new ItemType(value == null ? null : stack().item);
    }

    public ItemType getItemType() {
        return getItem();
    }

    public ItemType getType() {
        return getItem();
    }

    public ItemType getValueHolder() {
        return getItem();
    }

    public ItemType getTagHolder() {
        return getItem();
    }

    public int getCount() {
        return isEmpty() ? 0 : stack().count;
    }

    public int getDisplayCount() {
        return getCount();
    }

    public int getMaxStackSize() {
        return isEmpty() ? 0 : stack().item.maxStack;
    }

    public boolean isStackable() {
        return getMaxStackSize() > 1;
    }

    public int getDamage() {
        return value == null ? 0 : stack().damage;
    }

    public void setDamage(int damage) {
        stack().damage = damage;
    }

    /** The damage left before the stack breaks. */
    public int getCurrentValue() {
        return isEmpty() ? 0 : stack().item.maxDamage - stack().damage;
    }

    /** The variant of the item: its metadata, which the host game keeps as the damage. */
    public int getLevel() {
        return getDamage();
    }

    public void setLevel(int level) {
        setDamage(level);
    }

    public String getDisplayName() {
        return value == null ? "" : stack().getDisplayName();
    }

    public String getName() {
        return value == null ? "" : stack().item == null ? "" : stack().item.name;
    }

    public String getRegistryName() {
        return isEmpty() ? null : stack().item.name;
    }

    /** The cause kept with a damage stack: whether an entity attacked, and which. */
    public boolean isAttack() {
        return GameValues.get(value, "attacker") != null;
    }

    public ItemStack getAttacker() {
        return new ItemStack(GameValues.get(value, "attacker"));
    }

    public ItemStack getTag() {
        return new ItemStack(GameValues.get(value, "tag"));
    }

    /** The object this holder stands for. */
    public Object getId() {
        return value;
    }

    public Object getIdentity() {
        return value;
    }

    public ItemStack getItemStack() {
        return this;
    }

    /** How fast the stack digs the block: tools dig solid blocks faster, anything else at 1. */
    public float getMiningSpeed(World world, BlockPos2 pos, BlockId block) {
        return isEmpty() ? 1.0F : stack().item.getDigSpeed((HostBlock) block.getValue());
    }
}
