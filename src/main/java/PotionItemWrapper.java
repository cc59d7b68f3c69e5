import java.util.ArrayList;
import java.util.List;

/** A potion item; the stack's damage value is the id of its effect. */
public class PotionItemWrapper extends ValueHolder2 {

    public PotionItemWrapper(Object itemType) {
        super(itemType);
    }

    /** The effects the stack gives, as the game's effect objects. */
    public List getEffects(ItemStack stack) {
        List effects = new ArrayList();
        if (stack.getValue() instanceof HostItemStack) {
            HostItemStack held = (HostItemStack) stack.getValue();
            PotionType type = PotionType.fromId(held.damage);
            if (held.item == this.value && !type.isEmpty()) {
                effects.add(new HostEffect(type.getId(), type.getCooldown(), 0));
            }
        }
        return effects;
    }
}
