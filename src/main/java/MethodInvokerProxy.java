/**
 * Calls a single one-argument method on the type named by EntityFlag.invokerOwner through a
 * MethodAccessor built when the field is initialised.
 */
public class MethodInvokerProxy extends ProxyBase{
    private final MethodAccessor invoker = this.createExactMethodAccessor(Strings.get(3390), true, EntityFlag.invokerResult, EntityFlag.invokerArgument);

    static void clinitProxy() {}

    public MethodInvokerProxy() {
        super(EntityFlag.invokerOwner);
    }

    public Object invoke(Object target, Object argument) {
        return this.invoker.invoke(target, argument);
    }
}
