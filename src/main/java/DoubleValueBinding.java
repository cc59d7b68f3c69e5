// The player context's position reads: a position holder of the game is the entity it belongs to.
public class DoubleValueBinding {

    private static HostEntity e(Object o) {
        return (HostEntity) o;
    }

    public static double readY(DoubleValueBinding t, Object v) {
        return e(v).y;
    }

    public static double readX(DoubleValueBinding t, Object v) {
        return e(v).x;
    }

    public static double readZ(DoubleValueBinding t, Object v) {
        return e(v).z;
    }

    public static Object readEntity(DoubleValueBinding t, Object v) {
        return v;
    }

    public static Object readPosition(DoubleValueBinding t, Object v) {
        return new HostVec(e(v).x, e(v).y, e(v).z);
    }
}
