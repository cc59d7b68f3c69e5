public class ValueBase extends ValueHolder2 {

    public ValueBase(Object value) {
        super(value);
    }
}
