import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One named value slot of the mapping tables, kept on each game object it is written to (see
 * GameValues). Object, int, float and range values of a slot are kept apart.
 */
public class ValueSlot {

    private final String name;
    private final List<Object> created = new ArrayList<>();

    public ValueSlot(String name) {
        this.name = name;
    }

    public Object get(Object owner) {
        return GameValues.get(owner, name);
    }

    public void set(Object owner, Object value) {
        GameValues.set(owner, name, value);
    }

    public int getInt(Object owner) {
        return GameValues.getInt(owner, name + ".int");
    }

    public void setInt(Object owner, int value) {
        GameValues.set(owner, name + ".int", value);
    }

    public void setFloat(Object owner, float value) {
        GameValues.set(owner, name + ".float", value);
    }

    public void setScale(Object owner, float x, float y) {
        GameValues.set(owner, name + ".scale", new float[] {x, y});
    }

    public void setRange(Object owner, int min, int max) {
        GameValues.set(owner, name + ".range", new int[] {min, max});
    }

    /** The entries kept in the slot, as a list (empty when none). */
    public List<Object> getList(Object owner) {
        Object v = get(owner);
        if (v instanceof List) {
            return (List<Object>) v;
        }
        List<Object> list = new ArrayList<>();
        set(owner, list);
        return list;
    }

    /** A new entry made of its parts; the slot remembers every entry it made. */
    public Object createRange(Object... parts) {
        List<Object> entry = new ArrayList<>(Arrays.asList(parts));
        created.add(entry);
        return entry;
    }

    public Object[] getAll() {
        return created.toArray();
    }

    /** The game's current value of this slot, else its default. */
    public Object getCurrent() {
        Object v = GameValues.get(HostGame.get(), name);
        return v != null ? v : getDefault();
    }

    public Object getDefault() {
        return GameValues.get(HostGame.get(), name + ".default");
    }
}
