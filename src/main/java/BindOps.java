// Helpers of the bind store table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class BindOps {

    public static void bindTarget(BindOps t, Object v) {
        GameValues.count(v, "bind");
    }
}
