public class OwnerInfoProxy extends ValueHolder2 {

    public OwnerInfoProxy(Object value) {
        super(value);
    }
}
