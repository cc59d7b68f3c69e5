import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * A store of the render context: values it keeps on the game objects handed to it, under the
 * store's name (see GameValues), and the named constants it hands out.
 */
public class ContextStore {

    private final String name;

    public ContextStore(String name) {
        this.name = name;
    }

    public Object readObjectValue(Object owner) {
        return GameValues.get(owner, name);
    }

    public boolean readBooleanValue(Object owner) {
        return GameValues.getBoolean(owner, name);
    }

    public void setBooleanValue(Object owner, boolean value) {
        GameValues.set(owner, name, value);
    }

    /** The number the object stands for: itself when it is one, else the one kept for it. */
    public int sizeValue(Object owner) {
        return owner instanceof Number ? ((Number) owner).intValue() : GameValues.getInt(owner, name + ".size");
    }

    /** The properties kept on the object, as an immutable map. */
    public ImmutableMap getStateMap(Object owner) {
        Object v = GameValues.get(owner, name + ".state");
        return v instanceof Map ? ImmutableMap.copyOf((Map) v) : ImmutableMap.of();
    }

    public Collection getItemsValue(Object owner) {
        Object v = GameValues.get(owner, name + ".items");
        return v instanceof Collection ? (Collection) v : new ArrayList();
    }

    public int countValue(Object owner) {
        return getItemsValue(owner).size();
    }

    private Object constant(String which) {
        return name + ":" + which;
    }

    public Object getSecondaryContent() {
        return constant("secondary");
    }

    public Object originFactory() {
        return constant("origin");
    }

    public Object mirrorFactory() {
        return constant("mirror");
    }

    public Object zeroFactory() {
        return constant("zero");
    }

    public Object unitFactory() {
        return constant("unit");
    }

    public Object getTarget() {
        return constant("target");
    }
}
