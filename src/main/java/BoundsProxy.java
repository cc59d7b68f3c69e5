// The bounds of a game object.
public class BoundsProxy extends ValueHolder2 {

    public BoundsProxy(Object value) {
        super(value);
    }
}
