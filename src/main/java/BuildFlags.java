/**
 * Holds a compile-time debug switch, fixed at true.
 */
public class BuildFlags {
   public static final boolean DEBUG = true;
}
