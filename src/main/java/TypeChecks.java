/**
 * Checks on item stacks and item types.
 */
public class TypeChecks {
    /**
     * True when the wrapper holds an actual stack.
     */
    public static boolean isSimpleValue(ItemStack stack) {
        return stack != null && stack.isPresent();
    }

    /**
     * Tools are the special items: holding one keeps the night setting.
     */
    public static boolean isSpecialType(ItemType type) {
        return type != null && type.hasFlag(EntityFlag.TOOL);
    }
}
