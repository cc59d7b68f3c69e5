/**
 * Wraps a screen's title.
 */
public class VariableAccessor extends ValueHolder2 {

    public VariableAccessor(Object value) {
        super(value);
    }

    public String getText() {
        return value == null ? "" : value.toString();
    }
}
