import java.util.Random;

/** Random waits and tick conversions for timed actions. */
public class Delays {
    private static final Random random = new Random();

    /** A random number of milliseconds from min to max. */
    public static long randomBetween(int min, int max) {
        return min + random.nextInt(Math.max(1, max - min + 1));
    }

    /** Whole milliseconds, rounded up: the wait AutoSwitch's millisecond timer compares with. */
    public static int toTicks(double millis) {
        return (int) Math.ceil(millis);
    }
}
