public class ParameterOps {

    public static void writeParameterValue(ParameterOps t, Object v, Object a2) {
        GameValues.set(v, "parameter", a2);
    }

    public static Object readParameterResult(ParameterOps t, Object v, Object a2) {
        return GameValues.get(v, "parameterResult");
    }
}
