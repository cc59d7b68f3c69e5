import java.util.UUID;

public class IdentifierCalls {

    public static UUID getIdentifier(IdentifierCalls t, Object v) {
        return (UUID) GameValues.get(v, "identifier");
    }

    public double getDouble(Object v) {
        return GameValues.getDouble(v, "value2");
    }
}
