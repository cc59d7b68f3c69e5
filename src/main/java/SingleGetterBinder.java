/**
 * Binds one target method that returns a HANDLE_N_TYPE value and has no declared parameters. The
 * private getter calls it on an instance, and the static delegate lets other code in the package
 * reach that getter through a binder.
 */
public class SingleGetterBinder extends ProxyBase {

    private MethodAccessor getterHandleN = this.createExactMethodAccessor(
            Strings.get(3923), true, TargetTypes.HANDLE_N_TYPE);

    /**
     * Creates a new single-getter binder.
     */
    public SingleGetterBinder() {
        super(TargetTypes.SINGLE_GETTER_TYPE);
    }

    static void clinitProxy() {
    }

    static Object delegateGetterN(SingleGetterBinder binder, Object instance) {
        return binder.getHandleN(instance);
    }

    private Object getHandleN(Object instance) {
        return this.getterHandleN
                .invokeRef(instance);
    }
}
