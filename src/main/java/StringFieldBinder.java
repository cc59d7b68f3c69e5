/**
 * Reads one String field on the string-field target and casts the accessor's value. The accessor
 * is built in a field initializer.
 */
public class StringFieldBinder extends ProxyBase {

    private final FieldAccessor stringHandle = this.createFieldAccessor(
            Strings.get(5018), true, String.class);

    static void clinitProxy() {
    }

    private String getString(Object instance) {
        return (String) this.stringHandle.get(instance);
    }

    public StringFieldBinder() {
        super(TargetTypes.STRING_FIELD_TYPE);
    }
}
