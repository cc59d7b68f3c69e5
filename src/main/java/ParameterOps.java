// Helpers of the image parameter table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class ParameterOps {

    public static void writeParameterValue(ParameterOps t, Object v, Object a2) {
        GameValues.set(v, "parameter", a2);
    }

    public static Object readParameterResult(ParameterOps t, Object v, Object a2) {
        return GameValues.get(v, "parameter");
    }
}
