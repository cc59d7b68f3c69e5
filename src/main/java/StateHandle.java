public class StateHandle extends ValueHolder2 {

    public StateHandle(Object value) {
        super(value);
    }
}
