// The player context's position reads: a position holder of the game is the entity it belongs to.
public class DoubleValueBinding {

    private static HostEntity e(Object o) {
        return (HostEntity) o;
    }

    public static double readDouble1Static(DoubleValueBinding t, Object v) {
        return e(v).y;
    }

    public static double readDouble2Static(DoubleValueBinding t, Object v) {
        return e(v).x;
    }

    public static double readDouble3Static(DoubleValueBinding t, Object v) {
        return e(v).z;
    }

    public static Object readObjectStatic(DoubleValueBinding t, Object v) {
        return v;
    }

    public static Object readViaGetter(DoubleValueBinding t, Object v) {
        return new HostVec(e(v).x, e(v).y, e(v).z);
    }
}
