// Hands out the matrix kept for a game handle: a float[16], the identity until written.
public class BufferFactory {

    public static Object bufferOf(Object table, Object handle) {
        Object m = GameValues.get(handle, "matrix");
        if (!(m instanceof float[])) {
            m = new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
            GameValues.set(handle, "matrix", m);
        }
        return m;
    }
}
