public class StateProxy extends ValueHolder2 {

    public StateProxy(Object value) {
        super(value);
    }

}
