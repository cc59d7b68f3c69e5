// Stands in for the host game's block position.
public class HostPos {

    public final int x, y, z;

    public HostPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static HostPos of(double x, double y, double z) {
        return new HostPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public HostPos offset(HostFacing f, int n) {
        return new HostPos(x + f.dx * n, y + f.dy * n, z + f.dz * n);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HostPos && ((HostPos) o).x == x && ((HostPos) o).y == y && ((HostPos) o).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}
