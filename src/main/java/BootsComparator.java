import java.util.Comparator;

/** Orders armour stacks by their armour points, lowest first. */
public class BootsComparator implements Comparator {
    final AutoArmor2 owner;

    BootsComparator(AutoArmor2 owner) {
        this.owner = owner;
    }

    static double score(ItemStack stack) {
        return stack == null || stack.isEmpty() ? 0.0D : new ArmorItem(stack.getItemType()).getArmorPoints();
    }

    @Override
    public int compare(Object a, Object b) {
        return Double.compare(score((ItemStack) a), score((ItemStack) b));
    }
}
