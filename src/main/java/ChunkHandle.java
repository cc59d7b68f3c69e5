public class ChunkHandle extends ValueHolder2 {

    public ChunkHandle(Object value) {
        super(value);
    }
}
