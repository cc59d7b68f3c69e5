public class StoredValueProxy extends ProxyBase{
    private static String value;

    static void clinitProxy() {
        // The value is replaced only when one is already set; a null value stays null.
        if (getValue() != null) {
            setValue("iS16W");
        }
    }

    public StoredValueProxy() {
        super(EntityFlag.storedValueOwner);
    }

    public static String getValue() {
        return value;
    }

    public static void setValue(String newValue) {
        value = newValue;
    }
}
