/**
 * Binds one void target method whose described parameters are a FIVE_INT_FIRST_ARG_TYPE value,
 * five ints and a FIVE_INT_LAST_ARG_TYPE value. invokeIntsSet passes null first, then the
 * instance, the five ints and the extra object, in that order.
 */
public class FiveIntSetterBinder extends ProxyBase {

    private MethodAccessor intsSetHandle = this.createVarargsMethodAccessor(
            Strings.get(6138),
            false, void.class, TargetTypes.FIVE_INT_FIRST_ARG_TYPE,
            int.class, int.class, int.class, int.class,
            int.class, TargetTypes.FIVE_INT_LAST_ARG_TYPE);

    private void invokeIntsSet(Object instance,
                               int a1, int a2, int a3, int a4, int a5,
                               Object extra) {
        this.intsSetHandle.invokeVoid(null, instance, a1, a2, a3, a4, a5, extra);
    }

    static void clinitProxy() {
    }

    public FiveIntSetterBinder() {
        super(TargetTypes.FIVE_INT_SETTER_TYPE);
    }
}
