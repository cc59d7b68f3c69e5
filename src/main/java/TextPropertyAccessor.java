// A game object held for the bridge (a text property).
public class TextPropertyAccessor extends ValueHolder2 {

    public TextPropertyAccessor(Object value) {
        super(value);
    }
}
