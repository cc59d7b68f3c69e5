/** A block position found by a search. */
public class BlockCoord implements BlockEntry {
    private final int x;
    private final int y;
    private final int z;

    public BlockCoord(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public int getX() {
        return this.x;
    }

    @Override
    public int getY() {
        return this.y;
    }

    @Override
    public int getZ() {
        return this.z;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlockCoord)) {
            return false;
        }
        BlockCoord other = (BlockCoord) o;
        return other.x == this.x && other.y == this.y && other.z == this.z;
    }

    @Override
    public int hashCode() {
        return (this.x * 31 + this.y) * 31 + this.z;
    }
}
