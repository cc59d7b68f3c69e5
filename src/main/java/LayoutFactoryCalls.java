// Helpers of the layout factory table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class LayoutFactoryCalls {

    public static Object create(LayoutFactoryCalls t, int v, int a2) {
        return GameValues.get(v, "create");
    }
}
