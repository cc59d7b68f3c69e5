import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Looks up the variants of an item type on stacks: a stack's variants are its enchantments.
public class ItemSearch {

    private final ItemType type;

    public ItemSearch(ItemType type) {
        this.type = type;
    }

    public ItemType getType() {
        return type;
    }

    /** The enchantments of the stack when it is of this type, in order; else none. */
    public List<ItemVariant> search(ItemStack stack) {
        List<ItemVariant> out = new ArrayList<>();
        if (stack.isPresent() && stack.getItem().getId() == type.getId()) {
            for (Map.Entry<Integer, Integer> e : ((HostItemStack) stack.getValue()).enchantments.entrySet()) {
                out.add(new ItemVariant(e));
            }
        }
        return out;
    }

    public static boolean isStackable(ItemStack stack) {
        return stack.isStackable();
    }
}
