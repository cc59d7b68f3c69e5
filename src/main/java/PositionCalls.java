// Helpers of the position table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class PositionCalls {

    public static Object getTransform(PositionCalls t, Object v, Object a2) {
        return GameValues.get(v, "transform");
    }

    public static void setTransform(PositionCalls t, Object v, Object a2, double a3, double a4, double a5, float a6, float a7) {
        GameValues.set(v, "transform", java.util.Arrays.asList(a2, a3, a4, a5, a6, a7));
    }
}
