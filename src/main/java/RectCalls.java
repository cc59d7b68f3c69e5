// Helpers of the rectangle table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class RectCalls {

    public static void setColor(RectCalls t, Object v, double a2, double a3, double a4) {
        GameValues.set(v, "color", java.util.Arrays.asList(a2, a3, a4));
    }

    public static void clear(RectCalls t, Object v) {
        GameValues.count(v, "clear");
    }

    public static void setRect(RectCalls t, Object v, double a2, double a3, double a4, double a5, double a6) {
        GameValues.set(v, "rect", java.util.Arrays.asList(a2, a3, a4, a5, a6));
    }

    public static Object getBounds(RectCalls t, Object v) {
        return GameValues.get(v, "bounds");
    }

    public boolean isActive(Object v) {
        return GameValues.getBoolean(v, "active");
    }

    public static void setIndex(RectCalls t, Object v, int a2) {
        GameValues.set(v, "index", a2);
    }

    public void setRegion(Object v, int a1, int a2, int a3, int a4) {
        GameValues.set(v, "region", new int[] {a1, a2, a3, a4});
    }

    /** A new rectangle, not yet active. */
    public static Object create(RectCalls t) {
        return new HostObject();
    }

    public static void activate(RectCalls t, Object v) {
        GameValues.set(v, "active", true);
    }
}
