/**
 * Binds two methods around HOOK_INSTANCE_TYPE. The first is a getter with a HOOK_INSTANCE_TYPE
 * result and a HOOK_ARGUMENT_TYPE parameter, called with null and then the instance. The second is
 * a void method looked up on HOOK_INSTANCE_TYPE itself and called on the instance.
 */
public class PrivateHookBinder extends ProxyBase {

    private MethodAccessor setterHandle;
    private MethodAccessor getterHandle = this.createVarargsMethodAccessor(
            Strings.get(1085), true, TargetTypes.HOOK_INSTANCE_TYPE, TargetTypes.HOOK_ARGUMENT_TYPE);

    static void clinitProxy() {
    }

    private void invokeSetter(Object instance) {
        this.setterHandle.invokeVoid(instance);
    }

    public PrivateHookBinder() {
        super(TargetTypes.PRIVATE_HOOK_TYPE);
        this.setterHandle = this.createMethodAccessor(
                TargetTypes.HOOK_INSTANCE_TYPE, Strings.get(1086), true, void.class);
    }

    private Object invokeGetter(Object instance) {
        return this.getterHandle.invokeRef(null, instance);
    }
}
