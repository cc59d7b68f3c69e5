public class SizeCalls {

    public static float getWidth(SizeCalls t, Object v) {
        return GameValues.getFloat(v, "width");
    }

    public static float getHeight(SizeCalls t, Object v) {
        return GameValues.getFloat(v, "height");
    }
}
