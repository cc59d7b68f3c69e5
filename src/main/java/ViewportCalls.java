// Helpers of the viewport table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class ViewportCalls {

    public static void reset(ViewportCalls t, Object v) {
        GameValues.count(v, "reset");
    }

    public static void setSize(ViewportCalls t, Object v, int a2, int a3) {
        GameValues.set(v, "size", java.util.Arrays.asList(a2, a3));
    }

    public static void finish(ViewportCalls t, Object v) {
        GameValues.count(v, "finish");
    }

    public static void setRangeFlagged(ViewportCalls t, Object v, int a2, int a3, boolean a4) {
        GameValues.set(v, "range", java.util.Arrays.asList(a2, a3, a4));
    }

    public static void setRange(ViewportCalls t, Object v, int a2, int a3) {
        GameValues.set(v, "range", java.util.Arrays.asList(a2, a3));
    }

    public static void release(ViewportCalls t, Object v) {
        GameValues.count(v, "release");
    }

    /** A new viewport object of the game, sized and flagged as asked. */
    public static Object create(ViewportCalls t, int width, int height, boolean flag) {
        HostObject viewport = new HostObject();
        viewport.set("size", java.util.Arrays.asList(width, height));
        viewport.set("flag", flag);
        return viewport;
    }

    public static void flush(ViewportCalls t, Object v) {
        GameValues.count(v, "flush");
    }

    public static void setLevel(ViewportCalls t, Object v, int a2) {
        GameValues.set(v, "level", a2);
    }

    public static int getLevel(ViewportCalls t, Object v) {
        return GameValues.getInt(v, "level");
    }

    public static void setFlag(ViewportCalls t, Object v, boolean a2) {
        GameValues.set(v, "flag", a2);
    }
}
