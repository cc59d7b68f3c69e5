/**
 * Filters for the target tracker.
 */
public class EntityFilter {
    public static boolean isSimpleValue(ItemStack stack) {
        return TypeChecks.isSimpleValue(stack);
    }
}
