import java.util.UUID;

// Helpers of the identifier table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class IdentifierCalls {

    public static UUID getIdentifier(IdentifierCalls t, Object v) {
        return (UUID) GameValues.get(v, "identifier");
    }

    public double getDouble(Object v) {
        return GameValues.getDouble(v, "value2");
    }
}
