// Helpers of the value entry table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class ValueCalls {

    public static Object getBounds(ValueCalls t, Object v) {
        return GameValues.get(v, "bounds");
    }

    public static void setLabel(ValueCalls t, Object v, String a2) {
        GameValues.set(v, "label", a2);
    }

    public static void setMinimum(ValueCalls t, Object v, double a2) {
        GameValues.set(v, "minimum", a2);
    }

    public static void setMaximum(ValueCalls t, Object v, double a2) {
        GameValues.set(v, "maximum", a2);
    }

    public static double getMinimumValue(ValueCalls t, Object v) {
        return GameValues.getDouble(v, "minimum");
    }

    public static float getScale(ValueCalls t, Object v) {
        return GameValues.getFloat(v, "scale");
    }

    public static float getOffset(ValueCalls t, Object v) {
        return GameValues.getFloat(v, "offset");
    }

    public static double getRatio(ValueCalls t, Object v) {
        return GameValues.getDouble(v, "ratio");
    }

    public static boolean isVisible(ValueCalls t, Object v) {
        return GameValues.getBoolean(v, "visible");
    }

    public static void setWidth(ValueCalls t, Object v, float a2) {
        GameValues.set(v, "width", a2);
    }

    public static void setEnabledFlag(ValueCalls t, Object v, boolean a2) {
        GameValues.set(v, "enabledFlag", a2);
    }

    public static void setHeight(ValueCalls t, Object v, float a2) {
        GameValues.set(v, "height", a2);
    }

    public static double getDelta(ValueCalls t, Object v) {
        return GameValues.getDouble(v, "delta");
    }

    public static void setCount(ValueCalls t, Object v, int a2) {
        GameValues.set(v, "count", a2);
    }

    public static void setActive(ValueCalls t, Object v, boolean a2) {
        GameValues.set(v, "active", a2);
    }

    public static void setAngle(ValueCalls t, Object v, double a2) {
        GameValues.set(v, "angle", a2);
    }

    public static double getAngle(ValueCalls t, Object v) {
        return GameValues.getDouble(v, "angle");
    }

    public static void setOpacity(ValueCalls t, Object v, double a2) {
        GameValues.set(v, "opacity", a2);
    }

    public static int getPriority(ValueCalls t, Object v) {
        return GameValues.getInt(v, "priority");
    }

    public static void setLocked(ValueCalls t, Object v, boolean a2) {
        GameValues.set(v, "locked", a2);
    }

    public static boolean isLocked(ValueCalls t, Object v) {
        return GameValues.getBoolean(v, "locked");
    }
}
