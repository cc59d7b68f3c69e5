public class DualRefCalls {

    public static Object getRef(DualRefCalls t, Object v) {
        return GameValues.get(v, "primary");
    }
}
