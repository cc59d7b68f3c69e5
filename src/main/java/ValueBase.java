// A game object held for the bridge (the base of scalar accessors).
public class ValueBase extends ValueHolder2 {

    public ValueBase(Object value) {
        super(value);
    }
}
