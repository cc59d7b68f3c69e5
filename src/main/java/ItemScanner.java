import java.util.List;

/** Reads the effects of a potion stack. */
public class ItemScanner {
    private final ItemType type;

    public ItemScanner(ItemType type) {
        this.type = type;
    }

    public List scan(ItemStack stack) {
        return new PotionItemWrapper(this.type.getValue()).getEffects(stack);
    }
}
