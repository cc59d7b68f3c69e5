import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The handlers of the server's named payload channels.
 */
public class ChannelBus {

    private final Map<String, List<Consumer<PacketObject>>> handlers = new ConcurrentHashMap<>();

    public void register(String channel, Consumer<PacketObject> handler) {
        handlers.computeIfAbsent(channel, key -> new CopyOnWriteArrayList<>()).add(handler);
    }

    /** Hands a payload that arrived on the channel to its handlers. */
    public void post(String channel, PacketObject payload) {
        for (Consumer<PacketObject> handler : handlers.getOrDefault(channel, List.of())) {
            handler.accept(payload);
        }
    }
}
