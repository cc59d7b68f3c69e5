// Helpers of the attribute store table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class AttributeOps {

    public static Object readAttributes(AttributeOps t, Object v) {
        return GameValues.get(v, "attributes");
    }
}
