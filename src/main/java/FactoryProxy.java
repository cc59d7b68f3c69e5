public class FactoryProxy extends ValueHolder2 {

    public FactoryProxy(Object value) {
        super(value);
    }

    public static ValueHandle create() {
        return new ValueHandle(FactoryCalls.create(mappings.get().factory));
    }

}
