/**
 * Base of the client's events. dispatch() is the entry point; fire() hands the event to the
 * modules and reports whether one of them cancelled it.
 */
public abstract class Action2 {
    protected int type;
    protected EventType eventType;
    protected HostedProxy host;
    private boolean cancelled;

    public Action2() {
    }

    public Action2(HostedProxy host) {
        this.host = host;
    }

    public boolean dispatch() {
        return this.fire();
    }

    public boolean fire() {
        return this.cancelled;
    }

    /** The base fire, for subclasses that hand the event to the modules themselves. */
    protected boolean fireSuper() {
        return this.cancelled;
    }

    public boolean post() {
        return this.dispatch();
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public EventType getEventType() {
        return this.eventType;
    }
}
