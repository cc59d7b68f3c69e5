/** A block read with its neighbours, such as the two halves of a bed. */
public class BlockWrapper extends ValueHolder2 {

    public BlockWrapper(BlockId block) {
        super(block);
    }

    /** The horizontal neighbour holding the same block, or null. */
    public BlockCoord lookup(ShapeAccessor world, int x, int y, int z) {
        HostWorld host = (HostWorld) world.getValue();
        for (Direction direction : Direction.allValues()) {
            BlockCoord step = direction.getLength();
            if (step.getY() == 0 && host.getBlock(x + step.getX(), y, z + step.getZ()) == this.value) {
                return new BlockCoord(x + step.getX(), y, z + step.getZ());
            }
        }
        return null;
    }

    /** The direction of the other half; north when the block stands alone. */
    public Direction getFacing(ShapeAccessor world, int x, int y, int z) {
        BlockCoord other = this.lookup(world, x, y, z);
        if (other != null) {
            for (Direction direction : Direction.allValues()) {
                BlockCoord step = direction.getLength();
                if (x + step.getX() == other.getX() && z + step.getZ() == other.getZ() && step.getY() == 0) {
                    return direction;
                }
            }
        }
        return Direction.fromIndex(HostFacing.NORTH.ordinal());
    }
}
