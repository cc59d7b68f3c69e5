import java.util.ArrayList;
import java.util.List;

/**
 * The game's world (a HostWorld): its blocks, entities, block entities, chunks and biome.
 */
public class World extends ShapeAccessor {

    public World(Object value) {
        super(value);
    }

    public List getEntries() {
        return getChildren();
    }

    public List getEntities() {
        return getChildren();
    }

    public List getEntityList() {
        return getChildren();
    }

    public List getLinks() {
        return new ArrayList<>(world().blockEntities);
    }

    public boolean isDead() {
        return isEmpty();
    }

    private static HostPos pos(BlockPos2 p) {
        return (HostPos) p.getValue();
    }

    public BlockId getState(BlockPos2 p) {
        return getVoxel(pos(p).x, pos(p).y, pos(p).z);
    }

    public BlockId getAt(BlockPos2 p) {
        return getState(p);
    }

    public BlockId colorOf(int x, int y, int z) {
        return getVoxel(x, y, z);
    }

    public BlockId getAxis(int x, int y, int z) {
        return getVoxel(x, y, z);
    }

    public ChunkHandle getChunkAt(BlockPos2 p) {
        return getChunk(pos(p).x >> 4, pos(p).z >> 4);
    }

    public TextComponentProxy getBiomeAt(BlockPos2 p) {
        return new TextComponentProxy(world().biome);
    }

    /** Whether every chunk the area touches is loaded; the host world is loaded everywhere. */
    public boolean intersects(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        return world().isLoaded(minX >> 4, minZ >> 4) && world().isLoaded(maxX >> 4, maxZ >> 4);
    }

    public void loadChunk(int x, int z) {
        world().isLoaded(x >> 4, z >> 4);
    }

    /** Drops the chunks kept for lookups; the host world keeps all its blocks in one map. */
    public void flushChunks() {
        GameValues.count(value, "chunkFlushes");
    }

    /** The unit boxes of the solid blocks at the point. */
    public List getCollisions(double x, double y, double z) {
        List boxes = new ArrayList();
        int bx = MathUtil.floor(x), by = MathUtil.floor(y), bz = MathUtil.floor(z);
        if (world().getBlock(bx, by, bz).solid) {
            boxes.add(new BoundingBox(new HostBox(bx, by, bz, bx + 1, by + 1, bz + 1)));
        }
        return boxes;
    }

    /** The entities but the given one whose boxes touch the box. */
    public List getEntitiesInBox(ValueHolder2 except, BoundingBox box) {
        return world().getEntitiesIn((HostBox) box.getValue(), (HostEntity) except.getValue());
    }

    /**
     * Walks from start to end and gives the first solid block hit; liquids count when asked. An
     * empty holder when nothing is hit.
     */
    public BlockState getShape(Vec32 start, Vec32 end, boolean stopOnLiquid, boolean ignoreNoBox, boolean lastUncollidable, ValueHolder2 entity) {
        HostVec a = (HostVec) start.getValue(), b = (HostVec) end.getValue();
        double dx = b.x - a.x, dy = b.y - a.y, dz = b.z - a.z;
        int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 20) + 1;
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps, x = a.x + dx * t, y = a.y + dy * t, z = a.z + dz * t;
            HostPos p = HostPos.of(x, y, z);
            HostBlock block = world().getBlock(p.x, p.y, p.z);
            if (block.solid || stopOnLiquid && block.isLiquid()) {
                return new BlockState(new HostHit(block, p, HostHit.faceOf(x - p.x, y - p.y, z - p.z), new HostVec(x, y, z)));
            }
        }
        return new BlockState(null);
    }

    public BlockId getBlockState(BlockPos2 p) {
        return getState(p);
    }
}
