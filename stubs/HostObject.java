// Stands in for the host game's object base: the values a game object carries beyond its plain fields, by name.
import java.util.HashMap;
import java.util.Map;

public class HostObject {

    private final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public double getDouble(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0.0;
    }

    public boolean getFlag(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }
}
