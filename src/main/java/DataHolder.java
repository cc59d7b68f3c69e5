/**
 * What the crosshair points at; empty when it points at nothing.
 */
public class DataHolder extends ValueHolder2 {

    public DataHolder(Object value) {
        super(value);
    }

    public EntityProxy getBlock() {
        return new EntityProxy(value);
    }
}
