import java.util.ArrayList;
import java.util.List;

/**
 * A game object as the modules reach it: a world (its blocks, entities, chunks and render
 * settings), an entity's box, or an entity itself.
 */
public class ShapeAccessor extends ValueHolder2 {

    public ShapeAccessor(Object value) {
        super(value);
    }

    protected HostWorld world() {
        return (HostWorld) value;
    }

    private BoundingBox box() {
        return new BoundingBox(value);
    }

    public double getMinY() {
        return box().getMinY();
    }

    public BoundingBox empty() {
        return box().empty();
    }

    public BoundingBox move(double dx, double dy, double dz) {
        return box().move(dx, dy, dz);
    }

    public BoundingBox expand(double dx, double dy, double dz) {
        return box().expand(dx, dy, dz);
    }

    public boolean isValid() {
        return isPresent();
    }

    public boolean hasItem() {
        return isPresent();
    }

    /** The entity's id. */
    public Object getId() {
        return ((HostEntity) value).id;
    }

    public Object getIdentity() {
        return ((HostEntity) value).uuid;
    }

    public BlockId getVoxel(int x, int y, int z) {
        return new BlockId(world().getBlock(x, y, z));
    }

    public List getChildren() {
        return new ArrayList<>(world().entities);
    }

    /** The entity with that id, or an empty holder. */
    public EntityProxy getPoint(int id) {
        return new EntityProxy(world().getEntity(id));
    }

    public ChunkRef getHandle() {
        return new ChunkRef(value);
    }

    public ChunkHandle getChunk(int cx, int cz) {
        return new ChunkHandle(new HostChunk(world(), cx, cz));
    }

    // The world's render settings that a zoom overrides and puts back in pairs.
    public float getWidth() {
        return GameValues.getFloat(value, "gamma");
    }

    public void setWidth(float v) {
        GameValues.set(value, "gamma", v);
    }

    public float getHeight() {
        return GameValues.getFloat(value, "fogStart");
    }

    public void setScale(float v) {
        GameValues.set(value, "fogStart", v);
    }

    public float getDepth() {
        return GameValues.getFloat(value, "exposure");
    }

    public void setHeight(float v) {
        GameValues.set(value, "exposure", v);
    }

    public float getRotation() {
        return GameValues.getFloat(value, "tint");
    }

    public void setOffsetY(float v) {
        GameValues.set(value, "tint", v);
    }
}
