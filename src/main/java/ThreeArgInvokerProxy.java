public class ThreeArgInvokerProxy extends ProxyBase {
    private MethodAccessor invoker;
    private static String[] cachedNames;

    public static String[] getCachedNames() {
        return cachedNames;
    }

    static void clinitProxy() {
        // The four-slot array is created only once; an array that is already set is kept.
        if (getCachedNames() == null) {
            setCachedNames(new String[4]);
        }
    }

    public ThreeArgInvokerProxy() {
        super(EntityFlag.threeArgOwner);
        // The accessor is built through a factory entry with two typed parameters plus the shared
        // invoker argument type.
        this.invoker = this.createVarargsMethodAccessor(Strings.get(2172), EntityFlag2.threeArgFactory, EntityFlag.threeArgOwner, EntityFlag.threeArgFirstParam, EntityFlag.threeArgSecondParam, EntityFlag.invokerArgument);
    }

    public Object invoke(final Object o, final Object o2, final Object o3) {
        // The call is static, so all three arguments are passed and there is no receiver.
        return this.invoker.invokeStatic(o, o2, o3);
    }

    public static void setCachedNames(final String[] cachedNames) {
        ThreeArgInvokerProxy.cachedNames = cachedNames;
    }
}
