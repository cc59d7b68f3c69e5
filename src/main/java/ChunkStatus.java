// A game object handed to the bridge: how far a chunk must be loaded.
public class ChunkStatus extends ValueHolder2 {

    public ChunkStatus(Object value) {
        super(value);
    }
}
