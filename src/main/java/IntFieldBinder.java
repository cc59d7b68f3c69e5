/**
 * Reads and writes one int field on the int-field target through a single accessor built by a
 * field initializer. Both methods take the target instance whose field is accessed.
 */
public class IntFieldBinder extends ProxyBase {

    private FieldAccessor intHandle = this.createFieldAccessor(
            Strings.get(1445), true, int.class);

    public void setIntHandle(Object instance, int value) {
        this.intHandle.setInt(instance, value);
    }

    static void clinitProxy() {
    }

    public int getIntHandle(Object instance) {
        return this.intHandle.getInt(instance);
    }

    public IntFieldBinder() {
        super(TargetTypes.INT_FIELD_TYPE);
    }
}
