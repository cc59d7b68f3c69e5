/** One of the six block faces, with the step it makes. */
public class Direction extends ModeEnumWrapper {
    private static final Direction[] ALL = new Direction[HostFacing.values().length];

    static {
        for (HostFacing facing : HostFacing.values()) {
            ALL[facing.ordinal()] = new Direction(facing);
        }
    }

    private Direction(HostFacing facing) {
        super(facing);
    }

    public static Direction[] allValues() {
        return ALL.clone();
    }

    public static Direction fromIndex(int index) {
        return ALL[Math.floorMod(index, ALL.length)];
    }

    private HostFacing facing() {
        return (HostFacing) this.value;
    }

    public int getIndex() {
        return this.facing().ordinal();
    }

    public String getKey() {
        return this.facing().name();
    }

    /** The face on the other side: the one to click against to place toward this direction. */
    public Direction getItem() {
        return ALL[this.facing().opposite().ordinal()];
    }

    /** The one-block step toward this face. */
    public BlockCoord getLength() {
        HostFacing facing = this.facing();
        return new BlockCoord(facing.dx, facing.dy, facing.dz);
    }
}
