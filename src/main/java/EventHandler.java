/**
 * A bus subscriber that sees every event posted to its bus.
 */
public abstract class EventHandler {

    protected final Bus bus;

    public EventHandler(Bus bus) {
        this.bus = bus;
        bus.register(this);
    }

    public abstract void onFirstUse(Object event);
}
