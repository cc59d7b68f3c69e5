// The game's integer box operations, on HostBox values.
public class BoxRefOps {

    public Object create(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        return new HostBox(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public boolean intersects(Object a, Object b) {
        return ((HostBox) a).intersects((HostBox) b);
    }
}
