import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One instance of each service class, made on first lookup.
 */
public class ServiceRegistry {

    private static final Map<Class, Object> SERVICES = new ConcurrentHashMap<>();

    public static Object lookup(Class type) {
        return SERVICES.computeIfAbsent(type, t -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(t.getName() + " cannot be made", e);
            }
        });
    }
}
