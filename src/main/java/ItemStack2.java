/**
 * A potion effect on a living entity (a HostEffect): the effect id, ticks left and its level.
 */
public class ItemStack2 extends ValueHolder2 {

    private static final HostEffect NONE = new HostEffect(0, 0, 0);

    public ItemStack2(Object value) {
        super(value);
    }

    /** The effect, or the no-effect entry for an empty holder. */
    private HostEffect effect() {
        return value == null ? NONE : (HostEffect) value;
    }

    public static ItemStack2 create(int id, int duration, int amplifier) {
        return new ItemStack2(new HostEffect(id, duration, amplifier));
    }

    /** The no-effect entry, one object for all callers. */
    public static ItemStack2 empty() {
        return new ItemStack2(NONE);
    }

    public int getItemId() {
        return effect().id;
    }

    public int getId() {
        return effect().id;
    }

    public int getTypeIndex() {
        return effect().id;
    }

    public int getRemaining() {
        return effect().duration;
    }

    public int getDurability() {
        return effect().duration;
    }

    public int getCount() {
        return effect().duration;
    }

    public int getLevel() {
        return effect().amplifier;
    }

    public int getEnchantLevel() {
        return effect().amplifier;
    }

    public boolean isEnchanted() {
        return effect().amplifier > 0;
    }

    /** The effect's kind, read through the same entry. */
    public ItemStack2 getItem() {
        return new ItemStack2(value);
    }

    public String getName() {
        return "effect." + effect().id;
    }

    public boolean isActive() {
        return effect().duration > 0;
    }
}
