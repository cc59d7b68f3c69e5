// Options of the reflective tables beside the class handles of EntityFlag.
public class EntityFlag2 {

    /** Whether the three-argument factory method must be found. */
    public static boolean threeArgFactory = true;
}
