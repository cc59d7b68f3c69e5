/**
 * An id was added to or removed from a list.
 */
public class ListChangeEvent extends Widget4 {
    private final long value;
    private final ListAction action;

    public ListChangeEvent(Object source, long value, ListAction action) {
        super(source);
        this.value = value;
        this.action = action;
    }

    public long getValue() {
        return this.value;
    }

    public ListAction getAction() {
        return this.action;
    }
}
