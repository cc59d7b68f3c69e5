public class TextPropertyAccessor extends ValueHolder2 {

    public TextPropertyAccessor(Object value) {
        super(value);
    }
}
