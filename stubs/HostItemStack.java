// Stands in for the host game's item stack: an item, a count, damage, a custom name and enchantments.
import java.util.LinkedHashMap;
import java.util.Map;

public class HostItemStack extends HostObject {

    public HostItem item;
    public int count;
    public int damage;
    public String customName;
    public final Map<Integer, Integer> enchantments = new LinkedHashMap<>();

    public HostItemStack(HostItem item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public String getDisplayName() {
        return customName != null ? customName : item == null ? "air" : item.name;
    }

    public HostItemStack copy() {
        HostItemStack s = new HostItemStack(item, count);
        s.damage = damage;
        s.customName = customName;
        s.enchantments.putAll(enchantments);
        return s;
    }

    /** Takes up to n items off this stack and returns them as a new stack. */
    public HostItemStack split(int n) {
        int taken = Math.min(n, count);
        count -= taken;
        HostItemStack s = copy();
        s.count = taken;
        return s;
    }

    public boolean canMergeWith(HostItemStack o) {
        return o != null && o.item == item && o.damage == damage && o.enchantments.equals(enchantments);
    }

    @Override
    public String toString() {
        return count + "x" + getDisplayName();
    }
}
