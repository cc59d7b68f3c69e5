public class ValueWrapper extends ValueHolder2 {

    public ValueWrapper(Object value) {
        super(value);
    }
}
