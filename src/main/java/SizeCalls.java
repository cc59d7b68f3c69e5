// Helpers of the size table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class SizeCalls {

    public static float getWidth(SizeCalls t, Object v) {
        return GameValues.getFloat(v, "width");
    }

    public static float getHeight(SizeCalls t, Object v) {
        return GameValues.getFloat(v, "height");
    }
}
