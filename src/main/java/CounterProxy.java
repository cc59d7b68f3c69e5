public class CounterProxy extends ValueHolder2 {

    public CounterProxy(Object value) {
        super(value);
    }

}
