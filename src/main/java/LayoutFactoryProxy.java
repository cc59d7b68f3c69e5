public class LayoutFactoryProxy extends ValueHolder2 {

    public LayoutFactoryProxy(Object value) {
        super(value);
    }

    public static LayoutProxy2 create(int left, int top) {
        return new LayoutProxy2(LayoutFactoryCalls.create(mappings.get().layoutFactory, left, top));
    }

}
