import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The enchantment registry of the game: its entries, and the enchantments of a stack with their
 * levels.
 */
public class BlockRegistry {
    public static EnumValueHandle[] blocks = new EnumValueHandle[0];

    /**
     * The stack's enchantments, by registry entry, with their levels; none for an empty stack.
     */
    public static Map<EnumValueHandle, Short> readBlockMap(ItemStack stack) {
        Map<EnumValueHandle, Short> result = new LinkedHashMap<>();
        if (stack == null || !(stack.getValue() instanceof HostItemStack)) {
            return result;
        }
        for (Map.Entry<Integer, Integer> entry : ((HostItemStack) stack.getValue()).enchantments.entrySet()) {
            EnumValueHandle handle = EnumValueHandle.getConstantByCode(entry.getKey());
            if (handle != null) {
                result.put(handle, entry.getValue().shortValue());
            }
        }
        return result;
    }
}
