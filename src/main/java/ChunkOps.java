import java.util.List;

// The game's chunk operations: the host world is loaded everywhere, a chunk being its 16 by 16 column area.
public class ChunkOps {

    public boolean isLoaded(Object chunk) {
        return chunk instanceof HostChunk;
    }

    public Object getChunkRaw(Object world, int cx, int cz, Object status) {
        return new HostChunk((HostWorld) world, cx, cz);
    }

    public Object lookup(Object world, Object pos, Object status) {
        HostPos p = (HostPos) pos;
        return new HostChunk((HostWorld) world, p.x >> 4, p.z >> 4);
    }

    /** Adds to list the chunk's entities (but the given one) that touch the box. */
    public void forEachInBoxRaw(Object chunk, Object except, Object box, List list, Object filter) {
        HostChunk c = (HostChunk) chunk;
        for (HostEntity e : c.world.getEntitiesIn((HostBox) box, (HostEntity) except)) {
            if (((int) Math.floor(e.x) >> 4) == c.x && ((int) Math.floor(e.z) >> 4) == c.z) {
                list.add(e);
            }
        }
    }
}
