public class GlBufferProxy {

    public static int readIntValue(GlBufferProxy t, Object v, int a2) {
        return GameValues.getInt(v, "intValue");
    }

    public static void setBindingValue(GlBufferProxy t, Object v, int a2, Object a3) {
        GameValues.set(v, "binding", java.util.Arrays.asList(a2, a3));
    }

    public static boolean isValidValue(GlBufferProxy t, Object v) {
        return GameValues.getBoolean(v, "valid");
    }

    public static void unbindValue(GlBufferProxy t, Object v) {
        GameValues.count(v, "unbind");
    }

    public static void setVector4Value(GlBufferProxy t, Object v, float a2, float a3, float a4, float a5) {
        GameValues.set(v, "vector4", java.util.Arrays.asList(a2, a3, a4, a5));
    }

    public static Object readBufferValue(GlBufferProxy t, Object v) {
        return GameValues.get(v, "intBuffer");
    }

    public static Object readBufferObject(GlBufferProxy t, Object v) {
        return GameValues.get(v, "intBuffer");
    }

    public static void setEnabledValue(GlBufferProxy t, Object v, boolean a2) {
        GameValues.set(v, "enabledState", a2);
    }

    public static void setVector3dValue(GlBufferProxy t, Object v, double a2, double a3, double a4) {
        GameValues.set(v, "vector3d", java.util.Arrays.asList(a2, a3, a4));
    }
}
