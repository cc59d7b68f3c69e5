/**
 * Reads two float fields and three object fields from the float-getter target. Each getter is
 * private, so other code reaches them through the package-private static delegate methods, which
 * take the binder and the target instance. All five accessors are final and are created once: four
 * in the constructor and one in a field initializer.
 */
public class FloatGetterBinder extends ProxyBase {

    public final FieldAccessor objectHandleA;

    public final FieldAccessor floatHandleA;

    public final FieldAccessor objectHandleB;

    public final FieldAccessor objectHandleC;
    /**
     * Java runs this field initializer after the super constructor call but before the constructor
     * body's own assignments, so floatHandleB is the first accessor built.
     */
    public final FieldAccessor floatHandleB = this.createFieldAccessor(
            Strings.get(4937),
            true, float.class);

    /**
     * Each delegate only forwards to the matching private getter on the given binder. A null
     * binder throws NullPointerException before any accessor is touched.
     */
    static Object delegateObjectA(FloatGetterBinder binder, Object instance) {
        return binder.getObjectA(instance);
    }

    static Object delegateObjectB(FloatGetterBinder binder, Object instance) {
        return binder.getObjectB(instance);
    }

    static Object delegateObjectC(FloatGetterBinder binder, Object instance) {
        return binder.getObjectC(instance);
    }

    static float delegateFloatA(FloatGetterBinder binder, Object instance) {
        return binder.getFloatA(instance);
    }

    static float delegateFloatB(FloatGetterBinder binder, Object instance) {
        return binder.getFloatB(instance);
    }

    private Object getObjectC(Object instance) {
        return this.objectHandleC.get(instance);
    }

    /**
     * Initializes a new float-getter binder.
     */
    public FloatGetterBinder() {
        super(TargetTypes.FLOAT_GETTER_TYPE);

        this.floatHandleA = this.createFieldAccessor(Strings.get(4938),
                true, float.class);
        this.objectHandleB = this.createFieldAccessor(Strings.get(4939),
                true, TargetTypes.OBJECT_B_TYPE);
        this.objectHandleA = this.createFieldAccessor(Strings.get(4940),
                true, TargetTypes.OBJECT_A_TYPE);
        this.objectHandleC = this.createFieldAccessor(Strings.get(4941),
                true, TargetTypes.OBJECT_C_TYPE);
    }

    static void clinitProxy() {
    }

    private Object getObjectA(Object instance) {
        return this.objectHandleA.get(instance);
    }

    private float getFloatA(Object instance) {
        return this.floatHandleA.getFloat(instance);
    }

    private float getFloatB(Object instance) {
        return this.floatHandleB.getFloat(instance);
    }

    private Object getObjectB(Object instance) {
        return this.objectHandleB.get(instance);
    }
}
