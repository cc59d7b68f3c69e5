/** One block of a bridging path; height is the y of its top. */
public class PathNode {
    private final BlockPos pos;
    public final double height;

    public PathNode(BlockPos pos, double height) {
        this.pos = pos;
        this.height = height;
    }

    public BlockPos getPos() {
        return this.pos;
    }
}
