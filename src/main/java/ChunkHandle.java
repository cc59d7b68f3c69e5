import java.util.List;

// A chunk of the game's world (a HostChunk).
public class ChunkHandle extends ValueHolder2 {

    public ChunkHandle(Object value) {
        super(value);
    }

    /** Adds the chunk's entities, but the given one, whose boxes touch the box. */
    public void collectEntities(ValueHolder2 except, BoundingBox box, List out, Object filter) {
        application.getGame().chunkOps.forEachInBoxRaw(value, except.getValue(), box.getValue(), out, filter);
    }
}
