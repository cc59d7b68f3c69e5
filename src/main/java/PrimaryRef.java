// A game object held for the bridge (the first reference of a dual reference).
public class PrimaryRef extends ValueHolder2 {

    public PrimaryRef(Object value) {
        super(value);
    }
}
