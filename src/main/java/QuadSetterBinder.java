/**
 * Wraps one void target method described by three ints, two floats and a QUAD_EXTRA_ARG_TYPE
 * value. invokeQuad passes null ahead of the six arguments, in their declared order.
 */
public class QuadSetterBinder extends ProxyBase {

    private final MethodAccessor quadHandle;

    /**
     * Creates a new quad-setter binder.
     */
    public QuadSetterBinder() {
        super(TargetTypes.QUAD_SETTER_TYPE);

        // Only version 13 uses the name at 425 and passes false as the second argument. Every
        // other version, lower or higher, uses 426 with true.
        if (GameVersion.getCached() == 13) {
            this.quadHandle = this.createVarargsMethodAccessor(
                    Strings.get(425),
                    false, void.class,
                    int.class, int.class, int.class, float.class,
                    float.class, TargetTypes.QUAD_EXTRA_ARG_TYPE);
        } else {
            this.quadHandle = this.createVarargsMethodAccessor(
                    Strings.get(426),
                    true, void.class,
                    int.class, int.class, int.class, float.class,
                    float.class, TargetTypes.QUAD_EXTRA_ARG_TYPE);
        }
    }

    static void clinitProxy() {
    }

    public void invokeQuad(int argA, int argB, int argC,
                           float argD, float argE,
                           Object argF) {
        this.quadHandle.invokeVoid(null, argA, argB,
                argC, argD, argE, argF);
    }
}
