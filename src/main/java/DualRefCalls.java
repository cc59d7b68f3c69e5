// Helpers of the dual reference table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class DualRefCalls {

    public static Object getRef(DualRefCalls t, Object v) {
        return GameValues.get(v, "primary");
    }
}
