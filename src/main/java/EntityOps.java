// The game's entity position operations: the block an entity stands in.
public class EntityOps {

    private static HostEntity e(Object o) {
        return (HostEntity) o;
    }

    public int rawX(Object o) {
        return (int) Math.floor(e(o).x);
    }

    public int rawY(Object o) {
        return (int) Math.floor(e(o).y);
    }

    public int rawZ(Object o) {
        return (int) Math.floor(e(o).z);
    }

    public Object positionOf(Object o) {
        return HostPos.of(e(o).x, e(o).y, e(o).z);
    }
}
