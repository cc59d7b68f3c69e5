import java.util.function.BiConsumer;

/**
 * Registers a handler for a named channel of server events.
 */
public interface Subscriber {
    void subscribe(String channel, BiConsumer subscriber);
}
