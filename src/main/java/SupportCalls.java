// Helpers of the support table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class SupportCalls {

    public static boolean isSupported(SupportCalls t, Object v) {
        return GameValues.getBoolean(v, "supported");
    }
}
