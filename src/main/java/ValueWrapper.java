// A game object held for the bridge (the base of element accessors).
public class ValueWrapper extends ValueHolder2 {

    public ValueWrapper(Object value) {
        super(value);
    }
}
