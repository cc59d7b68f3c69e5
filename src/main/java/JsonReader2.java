import com.google.gson.JsonObject;

public class JsonReader2 {
    private static int[] cache;

    /**
     * Returns null when the key is missing or holds JSON null; other values go through
     * getAsString, which throws for objects and arrays.
     */
    public static String getStringOrNull(JsonObject object, String key) {
        return object.get(key) == null || object.get(key).isJsonNull() ? null : object.get(key).getAsString();
    }

    /**
     * Creates the two-slot cache on first use only; later calls keep the existing array.
     */
    static void ensureCache() {
        if(getCache() == null) {
            setCache(new int[2]);
        }
    }

    public static String readString(JsonObject object, String key) {
        return getStringOrNull(object, key) == null?null:getStringOrNull(object, key);
    }

    public static int[] getCache() {
        return cache;
    }

    public static void setCache(int[] values) {
        cache = values;
    }

    /**
     * Missing or JSON-null keys read as false.
     */
    public static boolean getBooleanOrFalse(JsonObject object, String key) {
        return object.get(key) == null || object.get(key).isJsonNull() ? false : object.get(key).getAsBoolean();
    }
}
