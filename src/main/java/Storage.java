public class Storage {

    public static Object read(Storage t, Object v) {
        return GameValues.get(v, "storedInt");
    }

    public static int readInt(Storage t, Object v) {
        return GameValues.getInt(v, "storedInt");
    }

    public static float readFloat(Storage t, Object v) {
        return GameValues.getFloat(v, "storedFloat");
    }
}
