import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;
import java.util.function.Consumer;

public class ListenerRegistry {

    private final Map listeners = new LinkedHashMap<>();

    public static ListenerRegistry instance;

    static void staticInit() {
        instance = new ListenerRegistry();
        SocialSession.listen(instance);
    }

    public void getListeners(Widget4 widget) {
        List list = (List)listeners.get(widget.getClass());
        if (list != null) {
            for (Object consumer : list) {
                ((Consumer)consumer).accept(widget);
            }
        }
    }

    /**
     * Appends to the list stored for the class (a new copy-on-write one for its first listener, as
     * pushes read it on the network thread) and returns it, so compute keeps it as the map value.
     */
    private static List addListener(Consumer consumer, Class c, List list) {
        List list1 = list != null ? list : new CopyOnWriteArrayList();
        list1.add(consumer);
        return list1;
    }

    /**
     * Listeners are keyed by exact class; the linked map keeps classes in first-registration
     * order.
     */
    public void register(Class c,  Consumer consumer) {
        listeners.compute(c, (BiFunction<Class, List, List>) (k, v) -> addListener(consumer, k, v));
    }

}
