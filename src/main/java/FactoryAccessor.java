// A game object handed to the bridge: the factory a layout is made with.
public class FactoryAccessor extends ValueHolder2 {

    public FactoryAccessor(Object value) {
        super(value);
    }
}
