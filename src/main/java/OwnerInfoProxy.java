// The owner of a tamed mount, as its name.
public class OwnerInfoProxy extends ValueHolder2 {

    public OwnerInfoProxy(Object value) {
        super(value);
    }

    public String getOwnerName() {
        return value == null ? "" : value.toString();
    }
}
