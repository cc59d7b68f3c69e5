public class BooleanPropertyAccessor extends ValueHolder2 {

    public BooleanPropertyAccessor(Object value) {
        super(value);
    }
}
