/** The index table of the six block faces, in Direction order. */
public class Carried {
    private static final int[] carried = { 0, 1, 2, 3, 4, 5 };

    public static int[] getCarried() {
        return carried.clone();
    }
}
