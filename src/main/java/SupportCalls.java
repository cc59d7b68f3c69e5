public class SupportCalls {

    public static boolean isSupported(SupportCalls t, Object v) {
        return GameValues.getBoolean(v, "supported");
    }
}
