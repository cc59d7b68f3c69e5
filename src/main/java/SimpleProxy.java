public class SimpleProxy extends ValueHolder2 {

    public SimpleProxy(Object value) {
        super(value);
    }

}
