import java.util.ArrayList;
import java.util.Map;

public class ItemsProxy extends Entity {

    public ItemsProxy(Object value) {
        super(value);
    }

    public void setTracking(boolean enabled) {
        ItemsCalls.setTracking(mappings.get().items, value, enabled);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<ItemStack> getItems() {
        ArrayList<ItemStack> items = new ArrayList<>();
        if (Version.getCached() > 15) {
            for (Object raw : getRawItems()) {
                items.add(new ItemStack(raw));
            }
            return items;
        }
        // Before version 16 the armour is read slot by slot; slots 1 to 4 hold it (0 is the held item).
        int i = 1;
        while (i <= 4) {
            items.add(getItem(i));
            i++;
        }
        return items;
    }

    public ItemStack getItem(int index) {
        return new ItemStack(ItemsCalls.getItem(mappings.get().items, value, index));
    }

    @SuppressWarnings("unchecked")
    public Iterable<Object> getRawItems() {
        return (Iterable<Object>) ItemsCalls.getArmorItems(mappings.get().items, value);
    }

    public boolean isEmpty() {
        return ItemsCalls.isEmpty(mappings.get().items, value);
    }

    @SuppressWarnings("unchecked")
    public Map<Object, Object> getProperties() {
        return ItemsCalls.getProperties(mappings.get().items, value);
    }

}
