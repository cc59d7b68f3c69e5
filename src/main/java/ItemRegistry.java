import java.util.ArrayList;
import java.util.List;

// The game's item registry: every item type by name.
public class ItemRegistry {

    public List<String> getNames() {
        List<String> names = new ArrayList<>();
        for (HostItem i : HostItem.all()) {
            names.add(i.name);
        }
        return names;
    }

    /** The item of that name, or null. */
    public Object lookup(Object name) {
        for (HostItem i : HostItem.all()) {
            if (i.name.equals(name)) {
                return i;
            }
        }
        return null;
    }
}
