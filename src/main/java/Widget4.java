/**
 * An event of the client's own connection, raised through ListenerRegistry with the object that
 * raised it.
 */
public class Widget4 {
    private final Object source;

    public Widget4(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return this.source;
    }
}
