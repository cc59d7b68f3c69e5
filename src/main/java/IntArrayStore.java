// Keeps the int array the services hand it.
public class IntArrayStore {

    private static int[] stored;

    public static void store(int[] values) {
        stored = values;
    }
}
