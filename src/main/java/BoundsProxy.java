public class BoundsProxy extends ValueHolder2 {

    public BoundsProxy(Object value) {
        super(value);
    }
}
