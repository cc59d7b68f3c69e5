/**
 * Figures shown about an item.
 */
public class Stats {
    /**
     * The uses the stack has left before it breaks.
     */
    public static double getStatValue(ItemStack stack) {
        return stack == null ? 0.0D : stack.getCurrentValue();
    }
}
