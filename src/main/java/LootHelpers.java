public class LootHelpers {

    public static Object of(LootHelpers t, Object v) {
        return GameValues.get(v, "of");
    }

    public static String getName(LootHelpers t, Object v) {
        return GameValues.getString(v, "name");
    }

    public static Object getTable(LootHelpers t, Object v) {
        return GameValues.get(v, "table");
    }
}
