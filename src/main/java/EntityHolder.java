/**
 * A value the server sent for the local user.
 */
public class EntityHolder extends Widget4 {
    private final Object value;

    public EntityHolder(Object source, Object value) {
        super(source);
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }
}
