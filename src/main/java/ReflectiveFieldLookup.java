/*
 * Looks up values in the event table and the handler registry that ClassIndex provides for a type;
 * subclasses decide through matches which entries qualify.
 */
import java.util.List;

public abstract class ReflectiveFieldLookup {
    private static String cachedValue;
    private final Class type;
    private final EventIndex info;
    private final HandlerRegistry map;


    /**
     * Returns the value of the first entry whose name equals name and that matches accepts, or
     * null when none does; a null name throws NullPointerException.
     */
    public String findName(String name) {
        for (Callback2 callback : (List<Callback2>) info.entries) {
            if (!name.equals(callback.name) || !matches(callback)) {
                continue;
            }
            return callback.value;
        }
        return null;
    }

    public static String getCachedValue() {
        return cachedValue;
    }

    public static void setCachedValue(String cachedValue) {
        ReflectiveFieldLookup.cachedValue = cachedValue;
    }

    public EntityCollector getFor(Callback2 callback) {
        return (EntityCollector) map.getHandlers().get(callback);
    }

    public abstract boolean matches(Callback2 callback);

    /**
     * Replaces cachedValue only when one is already set, so a null value stays null.
     */
    static void clinitProxy() {
        if (ReflectiveFieldLookup.getCachedValue() != null) {
            ReflectiveFieldLookup.setCachedValue("qDw1lb");
        }
    }

    public ReflectiveFieldLookup(Class type) {

        this.type = type;
        info = ClassIndex.getEventTable(type);
        map = ClassIndex.getHandlerRegistry(type);
    }
}
