/*
 * Builds one EntityCollector per callback of the given event when constructed. It runs collect on
 * each one and stores it keyed by its callback in the map that getHandlers returns.
 */
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HandlerRegistry {

    private Map handlers = new HashMap<Callback2, EntityCollector>();
    private Event2 source;

    public void populate() {
        for (Callback2 cd : (List<Callback2>) source.callbacks) {
            EntityCollector collector = new EntityCollector(cd);
            collector.collect();
            // collect runs before the put, so each stored collector is already filled. A callback
            // equal to an earlier one replaces that entry.
            handlers.put(cd, collector);
        }
    }


    public Map getHandlers() {
        return handlers;
    }

    public HandlerRegistry(Event2 event) {
        source = event;
        populate();
    }

}
