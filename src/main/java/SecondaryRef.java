// A game object held for the bridge (the second reference of a dual reference).
public class SecondaryRef extends ValueHolder2 {

    public SecondaryRef(Object value) {
        super(value);
    }
}
