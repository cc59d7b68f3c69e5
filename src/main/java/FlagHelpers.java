// Helpers of the flag table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class FlagHelpers {

    public static boolean isSet(FlagHelpers t, Object v) {
        return GameValues.getBoolean(v, "set");
    }
}
