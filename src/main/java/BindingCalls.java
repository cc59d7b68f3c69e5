import java.util.UUID;

// Helpers of the binding table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class BindingCalls {

    public static void setTarget(BindingCalls t, Object v, Object a2) {
        GameValues.set(v, "target", a2);
    }

    public static double getMagnitude(BindingCalls t, Object v) {
        return GameValues.getDouble(v, "magnitude");
    }

    public static Object lookup(BindingCalls t, Object v, UUID a2) {
        return GameValues.get(v, "lookup");
    }
}
