/**
 * Wraps two exact-signature methods on the type named by EntityFlag.floatMethodOwner: a static
 * method that takes three floats and returns nothing, and an instance method that takes one float.
 */
public class FloatMethodProxy extends ProxyBase {
    private MethodAccessor singleFloatInvoker;
    private MethodAccessor tripleFloatInvoker;

    public FloatMethodProxy() {
        super(EntityFlag.floatMethodOwner);
        this.tripleFloatInvoker = this.createExactMethodAccessor(Strings.get(2011), false, Void.TYPE, Float.TYPE, Float.TYPE, Float.TYPE);
        this.singleFloatInvoker = this.createExactMethodAccessor(Strings.get(2012), true, EntityFlag.floatMethodResult, Float.TYPE);
    }

    static void clinitProxy() {
    }

    public Object invokeWithFloat(final Object o, final float n) {
        return this.singleFloatInvoker.invoke(o, n);
    }

    private Object callTriple(final float n, final float n2, final float n3) {
        // Called with no target, as a static invocation; it returns the handle's result, the value
        // a void method yields.
        return this.tripleFloatInvoker.invokeStatic(n, n2, n3);
    }

    static Object callTripleOn(final FloatMethodProxy floatMethodProxy, final float n, final float n2, final float n3) {
        return floatMethodProxy.callTriple(n, n2, n3);
    }
}
