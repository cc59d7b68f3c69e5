import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Indexes the methods of classes by name and descriptor, once per class.
 */
public class ClassIndex {

    private static final Map<Class, Event2> CLASSES = new ConcurrentHashMap<>();

    private static Event2 index(Class type) {
        return CLASSES.computeIfAbsent(type, t -> {
            Event2 info = new Event2(t.getName().replace('.', '/'));
            for (Method method : t.getDeclaredMethods()) {
                String descriptor = MethodType.methodType(method.getReturnType(), method.getParameterTypes()).toMethodDescriptorString();
                info.callbacks.add(new Callback2(method.getName(), descriptor));
            }
            return info;
        });
    }

    public static EventIndex getEventTable(Class type) {
        EventIndex table = new EventIndex();
        table.entries.addAll(index(type).callbacks);
        return table;
    }

    public static HandlerRegistry getHandlerRegistry(Class type) {
        return new HandlerRegistry(index(type));
    }
}
