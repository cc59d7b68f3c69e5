// Helpers of the preferences table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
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
