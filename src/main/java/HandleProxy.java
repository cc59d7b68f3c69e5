public class HandleProxy extends ValueHolder2 {

    public HandleProxy(Object value) {
        super(value);
    }
}
