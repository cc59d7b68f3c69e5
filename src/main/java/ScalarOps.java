// Helpers of the scalar store table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class ScalarOps {

    public static float readScalar(ScalarOps t, Object v) {
        return GameValues.getFloat(v, "scalar");
    }
}
