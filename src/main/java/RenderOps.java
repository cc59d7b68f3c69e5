// Helpers of the render store table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class RenderOps {

    public static void renderNative(RenderOps t, Object v, float a2, int a3) {
        GameValues.set(v, "render", java.util.Arrays.asList(a2, a3));
    }

    public static void setShaderEnabledNative(RenderOps t, Object v, boolean a2) {
        GameValues.set(v, "shaderEnabled", a2);
    }

    public static void setAnimationTimeNative(RenderOps t, Object v, double a2) {
        GameValues.set(v, "animationTime", a2);
    }

    public static Object interpolateNative(RenderOps t, Object v, Object a2, float a3, boolean a4) {
        return GameValues.get(v, "interpolate");
    }

    public static void updateTimeNative(RenderOps t, Object v, float a2, long a3) {
        GameValues.set(v, "updateTime", java.util.Arrays.asList(a2, a3));
    }

    public static void setSpeedNative(RenderOps t, Object v, float a2) {
        GameValues.set(v, "speed", a2);
    }

    public static void setActiveNative(RenderOps t, Object v, boolean a2) {
        GameValues.set(v, "active", a2);
    }

    public static int getFrameNative(RenderOps t, Object v) {
        return GameValues.getInt(v, "frame");
    }

    public static void setBufferNative(RenderOps t, Object v, Object a2) {
        GameValues.set(v, "buffer", a2);
    }

    public static void setDepthNative(RenderOps t, Object v, float a2) {
        GameValues.set(v, "depth", a2);
    }

    public static void setTextureNative(RenderOps t, Object v, Object a2) {
        GameValues.set(v, "texture", a2);
    }

    public static float getProgressNative(RenderOps t, Object v) {
        return GameValues.getFloat(v, "progress");
    }

    public static void setOpacityNative(RenderOps t, Object v, float a2) {
        GameValues.set(v, "opacity", a2);
    }

    public static void applyTransformNative(RenderOps t, Object v, Object a2, float a3) {
        GameValues.set(v, "applyTransform", java.util.Arrays.asList(a2, a3));
    }

    public static void advanceWithHandleNative(RenderOps t, Object v, float a2, long a3, Object a4) {
        GameValues.set(v, "advance", java.util.Arrays.asList(a2, a3, a4));
    }

    public static void advanceNative(RenderOps t, Object v, float a2, long a3) {
        GameValues.set(v, "advance", java.util.Arrays.asList(a2, a3));
    }

    public static void setSizeNative(RenderOps t, Object v, int a2, int a3) {
        GameValues.set(v, "size", java.util.Arrays.asList(a2, a3));
    }

    public static void setMatrixNative(RenderOps t, Object v, Object a2) {
        GameValues.set(v, "matrix", a2);
    }

    public static Object getTransformHandleNative(RenderOps t, Object v) {
        return GameValues.get(v, "transformHandle");
    }

    public static boolean isReadyNative(RenderOps t, Object v) {
        return GameValues.getBoolean(v, "ready");
    }

    public static Object getColorNative(RenderOps t, Object v) {
        return GameValues.get(v, "color");
    }

    public static void setScaleNative(RenderOps t, Object v, float a2) {
        GameValues.set(v, "scale", a2);
    }

    public static Object getSourceNative(RenderOps t, Object v) {
        return GameValues.get(v, "source");
    }

    public static void setDurationNative(RenderOps t, Object v, double a2) {
        GameValues.set(v, "duration", a2);
    }

    public static float getOffsetNative(RenderOps t, Object v) {
        return GameValues.getFloat(v, "offset");
    }

    public static Object[] getRawValuesNative(RenderOps t) {
        return GameValues.getArray(HostGame.get(), "rawValues");
    }

    public static Object getCoordinatesNative(RenderOps t, Object v) {
        return GameValues.get(v, "coordinates");
    }

    public static void applyReverseNative(RenderOps t, Object v, Object a2, float a3) {
        GameValues.set(v, "applyReverseTransform", java.util.Arrays.asList(a2, a3));
    }

    public static Object getBufferStateNative(RenderOps t, Object v) {
        return GameValues.get(v, "bufferState");
    }
}
