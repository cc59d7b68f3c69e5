public class TransformHandle extends ValueHolder2 {

    public TransformHandle(Object value) {
        super(value);
    }
}
