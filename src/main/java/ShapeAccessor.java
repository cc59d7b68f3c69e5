public class ShapeAccessor extends ValueHolder2 {

    public ShapeAccessor(Object value) {
        super(value);
    }
}
