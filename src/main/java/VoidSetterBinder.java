/**
 * Binds two void methods on the void-setter target, one with no declared parameters and one taking
 * a boolean. setFlag calls the second on an instance with the given value, and both handles are
 * exposed as public fields.
 */
public class VoidSetterBinder extends ProxyBase {

    public final MethodAccessor voidHandle = this.createExactMethodAccessor(
            Strings.get(2884), false, void.class);

    public final MethodAccessor booleanSetHandle = this
            .createExactMethodAccessor(Strings.get(2885),
                    true, void.class, boolean.class);

    static void clinitProxy() {
    }

    public VoidSetterBinder() {
        super(TargetTypes.VOID_SETTER_TYPE);
    }

    public void setFlag(Object instance, boolean value) {
        this.booleanSetHandle.invokeVoid(instance, value);
    }
}
