public class FeatureProxy extends Entity2 {

    private static boolean initialized;

    static void clinitProxy() {
        if (!FeatureProxy.isEnabled()) {
            FeatureProxy.setEnabled(true);
        }
    }

    public static boolean checkSupported() {
        FeatureProxy.isEnabled();
        return true;
    }

    public FeatureProxy(Object value) {
        super(value);
    }

    public static void setEnabled(boolean value) {
        initialized = value;
    }

    public TextPropertyAccessor getHandle() {
        return new TextPropertyAccessor(SingleGetterBinder.delegateGetterN(mappings.get().feature, value));
    }

    public static boolean isEnabled() {
        return initialized;
    }

}
