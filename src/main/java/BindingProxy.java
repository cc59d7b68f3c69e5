import java.util.UUID;

public class BindingProxy extends ValueHolder2 {

    public BindingProxy(Object value) {
        super(value);
    }

    public void setTarget(IdentifierProxy target) {
        BindingCalls.setTarget(mappings.get().binding, value, target.getValue());
    }

    public double getMagnitude() {
        return BindingCalls.getMagnitude(mappings.get().binding, value);
    }

    public IdentifierProxy lookup(UUID key) {
        return new IdentifierProxy(BindingCalls.lookup(mappings.get().binding, value, key));
    }

}
