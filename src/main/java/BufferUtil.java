import java.nio.FloatBuffer;

// The game's matrix buffer operations: a matrix of the host game is a float[16].
public class BufferUtil {

    public static void copyFrom(Object table, Object matrix, BufferRef source) {
        float[] from = (float[]) source.getValue();
        System.arraycopy(from, 0, (float[]) matrix, 0, from.length);
    }

    public static void writeTo(Object table, Object matrix, FloatBuffer out) {
        out.put((float[]) matrix);
    }
}
