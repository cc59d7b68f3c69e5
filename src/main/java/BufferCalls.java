import java.nio.FloatBuffer;
import java.util.List;

// Helpers of the buffer table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class BufferCalls {

    public static Object getValues(BufferCalls t, Object v) {
        return GameValues.getList(v, "values");
    }

    public static Object getHandle(BufferCalls t, Object v) {
        return GameValues.get(v, "valueHandle");
    }

    public static void setValues(BufferCalls t, Object v, List<Float> a2) {
        GameValues.set(v, "values", a2);
    }

    /** The buffer's values as a float buffer ready to read. */
    public static FloatBuffer getFloatBuffer(BufferCalls t, Object v) {
        List<Float> values = (List<Float>) getValues(t, v);
        FloatBuffer buffer = FloatBuffer.allocate(values.size());
        for (Float f : values) {
            buffer.put(f);
        }
        buffer.flip();
        return buffer;
    }
}
