/**
 * The game's block-state operations. A block state of the host game is a HostHit: a block at a
 * position, the face looked at and the point on it.
 */
public class StateHelpers {

    private static HostHit h(Object o) {
        return (HostHit) o;
    }

    /** The entity hit; none for a block hit or no hit. */
    public Object getRawBlock(Object o) {
        return o == null ? null : h(o).entity;
    }

    /** No hit (the crosshair on nothing) reads as no block with an empty shape. */
    public Object getHitBlock(Object o) {
        return o == null ? null : h(o).block;
    }

    public int getRawX(Object o) {
        return h(o).pos.x;
    }

    /** The hit's y coordinate. */
    public int getLightLevelRaw(Object o) {
        return h(o).pos.y;
    }

    /** The hit's z coordinate. */
    public int getRawY(Object o) {
        return h(o).pos.z;
    }

    public Object getPositionRaw(Object o) {
        return h(o).point;
    }

    public int getFacingRaw(Object o) {
        return h(o).face.ordinal();
    }

    public Object getRawMode(Object o) {
        return h(o).face;
    }

    public Object toBlockPos(Object o) {
        return h(o).pos;
    }

    public void setBlockRaw(Object o, Object block) {
        h(o).entity = (HostEntity) block;
    }

    /** A hit on the block at the block position holding the point. */
    public Object withPositionRaw(Object block, Object point) {
        HostVec p = (HostVec) point;
        HostPos pos = HostPos.of(p.x, p.y, p.z);
        return new HostHit((HostBlock) block, pos, HostHit.faceOf(p.x - pos.x, p.y - pos.y, p.z - pos.z), p);
    }

    public Object withPositionNew(Object block, Object point) {
        return withPositionRaw(block, point);
    }

    public Object createStateInShape(Object shape, Object point, Object facing, Object pos) {
        HostPos p = (HostPos) pos;
        return new HostHit(HostGame.get().world == null ? HostBlock.AIR : HostGame.get().world.getBlock(p.x, p.y, p.z), p, (HostFacing) facing, (HostVec) point);
    }

    public Object createState(Object point, Object facing, Object pos, boolean inside) {
        return createStateInShape(null, point, facing, pos);
    }

    /** The shape of the block hit: its full unit box when solid, else none. */
    public static Object getShape(Object table, Object o) {
        return o != null && h(o).block.solid ? ShapeHelpers.FULL : ShapeHelpers.EMPTY;
    }
}
