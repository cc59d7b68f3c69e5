public class ScalarOps {

    public static float readScalar(ScalarOps t, Object v) {
        return GameValues.getFloat(v, "scalar");
    }
}
