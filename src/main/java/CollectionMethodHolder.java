import java.util.Arrays;

/**
 * The game's enchantment helper: enchantment levels of item stacks, and the protection and damage
 * bonuses they give. Enchantment ids: 0 protection, 16 sharpness.
 */
public class CollectionMethodHolder {

    private static final int PROTECTION = 0, SHARPNESS = 16;

    private static int level(Object stack, int id) {
        HostItemStack s = (HostItemStack) stack;
        return s == null || s.isEmpty() ? 0 : s.enchantments.getOrDefault(id, 0);
    }

    public static int indexOfWithIndex(Object table, int id, Object stack) {
        return level(stack, id);
    }

    /** The level on the stack of the enchantment entry, whose id is its index. */
    public static int indexOfPair(Object table, Object enchantment, Object stack) {
        return level(stack, GameValues.getInt(enchantment, "index"));
    }

    /** The damage the stacks' protection takes off: (6 + level squared) * 0.75 / 3 for each. */
    public static int indexOfIterableOf(Object table, Iterable stacks, Object source) {
        int total = 0;
        for (Object s : stacks) {
            int l = level(s, PROTECTION);
            if (l > 0) {
                total += (int) Math.floor((6 + l * l) * 0.75F / 3.0F);
            }
        }
        return Math.min(total, 25);
    }

    public static int countOfArray(Object table, Object[] stacks, Object source) {
        return indexOfIterableOf(table, Arrays.asList(stacks), source);
    }

    /** The extra damage of the stack's sharpness against any creature. */
    public static float getScoreOf(Object table, Object stack, Object creature) {
        return level(stack, SHARPNESS) * 1.25F;
    }

    /** The sum of the enchantment levels on the entity's held stack. */
    public static int sizeOf(Object table, Object entity) {
        HostItemStack s = entity instanceof HostLiving ? ((HostLiving) entity).getHeldItem() : null;
        int total = 0;
        if (s != null) {
            for (int l : s.enchantments.values()) {
                total += l;
            }
        }
        return total;
    }

    /** The helper's shared modifier entry, kept on the game. */
    public static Object getWindowOf(Object table) {
        return HostGame.get();
    }

    public static void addAllToValue(Object table, Object target, java.util.List stacks) {
        GameValues.getList(target, "attachments").addAll(stacks);
    }

    public static void addArray(Object table, Object target, Object[] stacks) {
        GameValues.getList(target, "attachments").addAll(Arrays.asList(stacks));
    }
}
