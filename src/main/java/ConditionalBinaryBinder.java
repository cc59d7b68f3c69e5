/**
 * Exposes one two-argument method of the conditional-binary target, chosen when the binder is
 * built. Cached game version 35 or later binds it with BINARY_FIRST_ARG_TYPE as the first
 * described parameter, and any earlier version with LEGACY_BINARY_FIRST_ARG_TYPE. invokeBinary
 * hands both arguments to that accessor's invokeObject and returns what it yields.
 */
public class ConditionalBinaryBinder extends ProxyBase {

    private final MethodAccessor binaryHandle;

    static void clinitProxy() {
    }

    public Object invokeBinary(Object a1, Object a2) {
        return this.binaryHandle.invokeObject(a1, a2);
    }

    public ConditionalBinaryBinder() {
        super(TargetTypes.CONDITIONAL_BINARY_TYPE);

        if (GameVersion.getCached() >= 35) {
            this.binaryHandle = this.createExactMethodAccessor(
                    Strings.get(5997),
                    false, void.class, TargetTypes.BINARY_FIRST_ARG_TYPE, TargetTypes.BINARY_SECOND_ARG_TYPE);
        } else {
            this.binaryHandle = this.createExactMethodAccessor(
                    Strings.get(5998),
                    false, void.class, TargetTypes.LEGACY_BINARY_FIRST_ARG_TYPE, TargetTypes.BINARY_SECOND_ARG_TYPE);
        }
    }
}
