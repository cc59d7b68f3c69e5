public class FlagHelpers {

    public static boolean isSet(FlagHelpers t, Object v) {
        return GameValues.getBoolean(v, "set");
    }
}
