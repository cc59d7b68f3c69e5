/**
 * Reads and writes float fields on the type named by EntityFlag.floatFieldOwner through reflective
 * FieldAccessor handles. The constructor chooses the field names from the runtime's major version.
 * The static ...On helpers forward to the private readers and the writer on a given target object.
 */
public class FloatAccessorProxy2 extends ProxyBase {
    private final FieldAccessor primaryReader;
    private final FieldAccessor secondaryReader;
    private FieldAccessor writer;

    static void writeValueOn(final FloatAccessorProxy2 floatAccessorProxy2, final Object o, final float n) {
        floatAccessorProxy2.writeValue(o, n);
    }

    static float readSecondaryOn(final FloatAccessorProxy2 floatAccessorProxy2, final Object o) {
        return floatAccessorProxy2.readSecondary(o);
    }

    private float readPrimary(final Object o) {
        return this.primaryReader.getFloat(o);
    }

    private float readSecondary(final Object o) {
        return this.secondaryReader.getFloat(o);
    }

    static void clinitProxy() {
    }

    private void writeValue(final Object o, final float n) {
        this.writer.setFloat(o, n);
    }

    static float readPrimaryOn(final FloatAccessorProxy2 floatAccessorProxy2, final Object o) {
        return floatAccessorProxy2.readPrimary(o);
    }

    public FloatAccessorProxy2() {
        super(EntityFlag.floatFieldOwner);
        // From version 23 on no writer is created
        if (VersionInfo.getMajorVersion() >= 23) {
            // On the newer layout only the secondary reader is built here, with the boolean
            // argument false instead of true.
            this.secondaryReader = this.createFieldAccessor(Strings.get(2430), false, Float.TYPE);
        } else {
            this.writer = this.createFieldAccessor(Strings.get(2431), true, Float.TYPE);
            this.secondaryReader = this.createFieldAccessor(Strings.get(2432), true, Float.TYPE);
        }
        // Built the same way on every version, after the version-specific accessors.
        this.primaryReader = this.createFieldAccessor(Strings.get(2433), true, Float.TYPE);
    }
}
