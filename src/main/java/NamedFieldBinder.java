/**
 * Binds two methods on the named-field target that take no described parameters. One returns a
 * BINARY_SECOND_ARG_TYPE value and the other returns an int, and private wrappers call them on a
 * given instance. A static lookup name is kept alongside.
 */
public class NamedFieldBinder extends ProxyBase {

    private final MethodAccessor objectHandleG;
    private static String lookupNameB;
    private final MethodAccessor intHandleB;

    public static void setLookupNameB(String lookupNameB) {
        NamedFieldBinder.lookupNameB = lookupNameB;
    }

    private int getIntHandleB(Object instance) {
        return this.intHandleB.invokeInt(instance);
    }

    /**
     * Sets the fixed default only while the name is still null, leaving any earlier setLookupNameB
     * value in place.
     */
    static void clinitProxy() {
        if (getLookupNameB() == null) {
            setLookupNameB("hfybG");
        }
    }

    public NamedFieldBinder() {
        super(TargetTypes.NAMED_FIELD_TYPE);
        this.objectHandleG = this.createExactMethodAccessor(Strings.get(2519),
                true, TargetTypes.BINARY_SECOND_ARG_TYPE);

        this.intHandleB = this.createExactMethodAccessor(Strings.get(2520),
                true, int.class);
    }

    private Object getObjectG(Object instance) {
        return this.objectHandleG
                .invokeRef(instance);
    }

    public static String getLookupNameB() {
        return NamedFieldBinder.lookupNameB;
    }
}
