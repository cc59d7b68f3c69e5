// A game object handed to the bridge: what a list of stacks is attached to.
public class BufferTarget extends ValueHolder2 {

    public BufferTarget(Object value) {
        super(value);
    }
}
