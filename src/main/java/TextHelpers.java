public class TextHelpers {

    public static String getText(TextHelpers t, Object v) {
        return GameValues.getString(v, "text");
    }
}
