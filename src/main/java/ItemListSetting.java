import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A list of items by name and metadata (-1 for any), used to filter stacks. The value is stored
 * as "name:metadata" entries joined by ';'.
 */
public class ItemListSetting extends BaseOption {
    public static Color defaultColor = new Color(200, 60, 60);
    public static Color highlightColor = new Color(60, 200, 90);
    private final List items = new ArrayList();
    private final Color color;
    private ScrollableBox panel;

    public ItemListSetting(Object owner, String name, Color color, SettingsButton button) {
        super(owner, name, button);
        this.color = color;
    }

    public static ItemListSetting create(Object owner, String name, String title, Color color, BlockId2... items) {
        return createFromList(owner, name, title, color, Arrays.asList(items));
    }

    public static ItemListSetting createFromList(Object owner, String name, String title, Color color, List items) {
        SettingsButton button = new SettingsButton(title);
        button.setHeight(10.0D);
        ItemListSetting setting = new ItemListSetting(owner, name, color, button);
        button.render(setting);
        setting.items.addAll(items);
        setting.setPendingValue(new ArrayList(items));
        return setting;
    }

    public Color getColor() {
        return this.color;
    }

    public List getItems() {
        return this.items;
    }

    /**
     * True when an item of that name is in the list, whether or not it is switched on.
     */
    public boolean contains(String name) {
        for (Object item : this.items) {
            if (((BlockId2) item).getName().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasEnabledItemNamed(String name) {
        for (Object item : this.items) {
            if (((BlockId2) item).isEnabled() && ((BlockId2) item).getName().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public BlockId2 addItemNamed(String name, int metadata) {
        BlockId2 item = new BlockId2(name, metadata);
        this.items.add(item);
        return item;
    }

    public void removeItem(BlockId2 item) {
        this.items.remove(item);
    }

    @Override
    public Object resolve(String name, int index) {
        return this.addItemNamed(name, index);
    }

    @Override
    public void apply(ScrollableBox box) {
        this.panel = box;
    }

    /** True when an entry names the stack's item (and its metadata, when checked). */
    public boolean matchesAny(ValueHolder2 stack, boolean checkMetadata) {
        HostItemStack held = stack == null ? null : (HostItemStack) stack.getValue();
        if (held == null || held.isEmpty()) {
            return false;
        }

        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            BlockId2 item = (BlockId2) iterator.next();
            if (item.getName().equalsIgnoreCase(held.item.name) && (!checkMetadata || item.getMetadata() < 0 || item.getMetadata() == held.damage)) {
                return true;
            }
        }

        return false;
    }

    public boolean matchesFilter(ValueHolder2 stack) {
        return this.matchesAny(stack, true);
    }

    public boolean matchesNone(ValueHolder2 stack) {
        return !this.matchesAny(stack, true);
    }

    /** An empty list lets every stack through. */
    public boolean matchesFilterDefault(ValueHolder2 stack) {
        return this.items.isEmpty() || this.matchesAny(stack, true);
    }

    @Override
    public Object getValue() {
        StringBuilder value = new StringBuilder();
        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            BlockId2 item = (BlockId2) iterator.next();
            value.append(item.getName()).append(':').append(item.getMetadata());
            if (iterator.hasNext()) {
                value.append(';');
            }
        }

        return value.toString();
    }

    @Override
    public void setValue(Object value) {
        if (value instanceof List) {
            this.items.clear();
            this.items.addAll((List) value);
        } else {
            this.setStringValue(String.valueOf(value));
        }
    }

    @Override
    public void setStringValue(String value) {
        this.items.clear();
        for (String entry : value.split(";")) {
            this.addEntry(entry);
        }
    }

    private void addEntry(String entry) {
        if (entry.isEmpty()) {
            return;
        }

        int split = entry.lastIndexOf(':');
        if (split < 0) {
            this.addItemNamed(entry, -1);
        } else {
            this.addItemNamed(entry.substring(0, split), Integer.parseInt(entry.substring(split + 1)));
        }
    }

    /** Also reads a list given as a JSON array of entries, as older configurations hold it. */
    @Override
    public boolean fromJson(JsonObject object) {
        for (Map.Entry<String, JsonElement> member : object.entrySet()) {
            if (member.getValue().isJsonArray()) {
                if (!this.matchesJson(object)) {
                    return false;
                }

                this.items.clear();
                for (JsonElement element : member.getValue().getAsJsonArray()) {
                    this.addEntry(element.getAsString());
                }

                this.runCallbacks();
                return true;
            }
        }

        return super.fromJson(object);
    }
}
