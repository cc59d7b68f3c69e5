public class LayoutCalls {

    public static int getCount(LayoutCalls t, Object v) {
        return GameValues.getInt(v, "count");
    }
}
