// A whole-block position of the game (a HostPos).
public class BlockPos extends ValueHolder2 {

    public BlockPos(Object value) {
        super(value);
    }

    public BlockPos(int x, int y, int z) {
        super(new HostPos(x, y, z));
    }

    public static BlockPos of(int x, int y, int z) {
        return new BlockPos(x, y, z);
    }

    /** The block that holds the exact point (each coordinate floored). */
    public static BlockPos ofExact(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int getX() {
        return ((HostPos) value).x;
    }

    public int getY() {
        return ((HostPos) value).y;
    }

    public int getZ() {
        return ((HostPos) value).z;
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
