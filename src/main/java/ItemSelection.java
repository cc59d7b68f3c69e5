import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A binding: the keys (Windows virtual-key codes) and mouse buttons (button - 100) that trigger
 * it. A press of one of them runs saveSelf.
 */
public abstract class ItemSelection {
    private final List ids = new ArrayList();

    public abstract String describe();

    /** What the binding does when it is pressed. */
    public abstract void saveSelf();

    public abstract boolean isCurrent();

    public List getIds() {
        return this.ids;
    }

    /** Binds exactly the given ids, each once. */
    public void filterEntries(List list) {
        this.ids.clear();
        for (Object id : list) {
            if (!this.ids.contains(id)) {
                this.ids.add(id);
            }
        }
    }

    /** Binds the single key. */
    public void setDepth(int key) {
        this.ids.clear();
        this.ids.add(Integer.valueOf(key));
    }

    /** Bound to something, and to no key 0. */
    public boolean hasNoZeroId() {
        return !this.ids.isEmpty() && !this.ids.contains(Integer.valueOf(0));
    }

    public String idsAsString() {
        StringBuilder text = new StringBuilder();
        Iterator iterator = this.ids.iterator();
        while (iterator.hasNext()) {
            text.append(KeyUtil.getKeyName(((Integer) iterator.next()).intValue()));
            if (iterator.hasNext()) {
                text.append(", ");
            }
        }
        return text.toString();
    }

    /** Runs the binding when the pressed id is one of its own. */
    public boolean clearIfMatches(int id) {
        if (this.ids.contains(Integer.valueOf(id))) {
            this.saveSelf();
            return true;
        }
        return false;
    }

    /** Reads the ids of a saved binding; append keeps the ones already bound. */
    public void addDefaultsToArray(JsonArray array, boolean append) {
        List read = new ArrayList();
        if (append) {
            read.addAll(this.ids);
        }
        for (JsonElement element : array) {
            read.add(Integer.valueOf(element.getAsInt()));
        }
        this.filterEntries(read);
    }

    public JsonArray toJsonArray() {
        JsonArray array = new JsonArray();
        for (Object id : this.ids) {
            array.add((Integer) id);
        }
        return array;
    }
}
