/**
 * The newer toolkit's widget; everything it does is in Widget.
 */
public abstract class Widget2 extends Widget {
    private static int[] slots;

    public static void setSlots(int[] values) {
        slots = values;
    }

    public static void sendKeys(int[] values) {
        slots = values;
    }

    public static void reset(int[] values) {
        slots = values;
    }
}
