import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Values of game objects that the host game keeps by name rather than in fields: a value is read
 * back as it was last written, and reads of a value never written give the type's zero.
 */
public class GameValues {

    private static final Map<Object, Map<String, Object>> OTHERS = new WeakHashMap<>();

    public static Object get(Object owner, String key) {
        if (owner instanceof HostObject) {
            return ((HostObject) owner).get(key);
        }
        Map<String, Object> m = owner == null ? null : OTHERS.get(owner);
        return m == null ? null : m.get(key);
    }

    public static void set(Object owner, String key, Object value) {
        if (owner instanceof HostObject) {
            ((HostObject) owner).set(key, value);
        } else if (owner != null) {
            OTHERS.computeIfAbsent(owner, k -> new HashMap<>()).put(key, value);
        }
    }

    private static Number number(Object owner, String key) {
        Object v = get(owner, key);
        return v instanceof Number ? (Number) v : 0;
    }

    public static double getDouble(Object owner, String key) {
        return number(owner, key).doubleValue();
    }

    public static float getFloat(Object owner, String key) {
        return number(owner, key).floatValue();
    }

    public static int getInt(Object owner, String key) {
        return number(owner, key).intValue();
    }

    public static boolean getBoolean(Object owner, String key) {
        return Boolean.TRUE.equals(get(owner, key));
    }

    public static String getString(Object owner, String key) {
        Object v = get(owner, key);
        return v == null ? null : v.toString();
    }

    /** Counts an action done to the object, such as a flush or an update. */
    public static void count(Object owner, String key) {
        set(owner, key, getInt(owner, key) + 1);
    }

    /** The array kept under the key, or an empty one. */
    public static Object[] getArray(Object owner, String key) {
        Object v = get(owner, key);
        return v instanceof Object[] ? (Object[]) v : new Object[0];
    }

    /** The list kept under the key; a new empty one is kept there first if none is. */
    public static List getList(Object owner, String key) {
        Object v = get(owner, key);
        if (v instanceof List) {
            return (List) v;
        }
        List list = new ArrayList();
        set(owner, key, list);
        return list;
    }

    /** The map kept under the key; a new empty one is kept there first if none is. */
    public static Map getMap(Object owner, String key) {
        Object v = get(owner, key);
        if (v instanceof Map) {
            return (Map) v;
        }
        Map map = new HashMap();
        set(owner, key, map);
        return map;
    }

    /** The object kept under the key, made on first use: one object for all later reads. */
    public static Object constant(Object owner, String key) {
        Object v = get(owner, key);
        if (v == null) {
            v = new HostObject();
            set(owner, key, v);
        }
        return v;
    }
}
