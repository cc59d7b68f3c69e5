import java.util.UUID;

public class IdentifierProxy extends ValueHolder2 {

    public IdentifierProxy(Object value) {
        super(value);
    }

    public UUID getIdentifier() {
        return IdentifierCalls.getIdentifier(mappings.get().identifier, value);
    }

    public double getValue2() {
        return mappings.get().identifier.getDouble(value);
    }

}
