// A game object held for the bridge (the base of the object event holders).
public class HandleProxy extends ValueHolder2 {

    public HandleProxy(Object value) {
        super(value);
    }
}
