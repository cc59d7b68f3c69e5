// A game object held for the bridge (a buffer handle).
public class BufferHandle extends ValueHolder2 {

    public BufferHandle(Object value) {
        super(value);
    }
}
