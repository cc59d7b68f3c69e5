import java.util.UUID;

public class IdentifierCalls {

    public static UUID getIdentifier(IdentifierCalls t, Object v) {
        return (UUID) GameValues.get(v, "identifier");
    }

    public Object getDouble(Object v) {
        return GameValues.get(v, "value2");
    }
}
