public class BindOps {

    public static void bindTarget(BindOps t, Object v) {
        GameValues.count(v, "bind");
    }
}
