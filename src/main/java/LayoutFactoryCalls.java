public class LayoutFactoryCalls {

    public static Object create(LayoutFactoryCalls t, int v, int a2) {
        return GameValues.get(v, "create");
    }
}
