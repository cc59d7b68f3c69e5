/**
 * Base of the events a behaviour draws on: the object the event is about and its type.
 */
public class ToggleEntity {

    protected final Object object;
    protected EventType type;

    public ToggleEntity(Object object) {
        this.object = object;
    }

    public EventType getType() {
        return type;
    }
}
