import java.nio.FloatBuffer;
import java.util.List;

public class BufferCalls {

    public static Object getValues(BufferCalls t, Object v) {
        return GameValues.get(v, "values");
    }

    public static Object getHandle(BufferCalls t, Object v) {
        return GameValues.get(v, "valueHandle");
    }

    public static void setValues(BufferCalls t, Object v, List<Float> a2) {
        GameValues.set(v, "values", a2);
    }

    public static FloatBuffer getFloatBuffer(BufferCalls t, Object v) {
        return (FloatBuffer) GameValues.get(v, "floatBuffer");
    }
}
