// Helpers of the text table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class TextHelpers {

    public static String getText(TextHelpers t, Object v) {
        return GameValues.getString(v, "text");
    }
}
