public class ParentCalls {

    public static Object getParentRef(ParentCalls t, Object v) {
        return GameValues.get(v, "parentRef");
    }

    public static boolean isSet(ParentCalls t, Object v) {
        return GameValues.getBoolean(v, "set");
    }
}
