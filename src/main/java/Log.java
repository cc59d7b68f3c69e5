/**
 * Log of the media classes; info lines go to standard out once verbose output is forced on.
 */
public class Log {
    private static boolean verbose;

    public static void setForcedVerbose() {
        verbose = true;
    }

    public static void info(String message) {
        if (verbose) {
            System.out.println("INFO: " + message);
        }
    }
}
