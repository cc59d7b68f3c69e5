import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The matrix store of the render context: the values a buffer object of the game keeps (ints by
 * index, bindings by index, vectors, its enabled state and its data buffer).
 */
public class GlBufferProxy {

    public static int readIntValue(GlBufferProxy t, Object v, int index) {
        return GameValues.getInt(v, "int" + index);
    }

    public static void setBindingValue(GlBufferProxy t, Object v, int index, Object handle) {
        GameValues.set(v, "binding" + index, handle);
    }

    /** Valid once it has data or a binding. */
    public static boolean isValidValue(GlBufferProxy t, Object v) {
        return GameValues.get(v, "data") != null || GameValues.get(v, "binding0") != null;
    }

    public static void unbindValue(GlBufferProxy t, Object v) {
        GameValues.set(v, "binding0", null);
    }

    public static void setVector4Value(GlBufferProxy t, Object v, float x, float y, float z, float w) {
        GameValues.set(v, "vector", new float[] {x, y, z, w});
    }

    public static void setVector3dValue(GlBufferProxy t, Object v, double x, double y, double z) {
        GameValues.set(v, "vector", new float[] {(float) x, (float) y, (float) z, 1.0F});
    }

    public static void setEnabledValue(GlBufferProxy t, Object v, boolean enabled) {
        GameValues.set(v, "enabled", enabled);
    }

    /** The buffer's data, 16 ints, made on first use. */
    public static Object readBufferValue(GlBufferProxy t, Object v) {
        Object data = GameValues.get(v, "data");
        if (data == null) {
            data = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder());
            GameValues.set(v, "data", data);
        }
        return data;
    }

    public static Object readIntBuffer(GlBufferProxy t, Object v) {
        return ((ByteBuffer) readBufferValue(t, v)).asIntBuffer();
    }
}
