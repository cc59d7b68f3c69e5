/**
 * The second event bus, for behaviours that run on ticks: events posted here reach the
 * subscribers only while the tick handler runs.
 */
public class Dispatcher {

    public static final Dispatcher INSTANCE = new Dispatcher();
    public static final Dispatcher instance = INSTANCE;
    public static final Bus eventBus = new Bus();
    public static final Dispatcher tickHandler = INSTANCE;

    private volatile boolean paused = true;

    public void start() {
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }

    /** True while a subscriber waits for ticks. */
    public boolean isQueued() {
        return !paused && !eventBus.isEmpty();
    }

    public void unsubscribe(Object subscriber) {
        eventBus.unregister(subscriber);
    }

    public void post(Object event) {
        if (!paused) {
            eventBus.post(event);
        }
    }
}
