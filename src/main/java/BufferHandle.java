public class BufferHandle extends ValueHolder2 {

    public BufferHandle(Object value) {
        super(value);
    }
}
