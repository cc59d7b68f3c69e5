public class LayoutProxy extends FeatureProxy {

    public LayoutProxy(Object value) {
        super(value);
    }

    public static LayoutProxy create(ShapeAccessor orig, FactoryAccessor factory) {
        return new LayoutProxy(mappings.get().layout.createLayout(orig.getValue(), factory.getValue()));
    }

}
