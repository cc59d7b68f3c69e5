/**
 * Reads three static object fields and calls four boolean-returning methods on the flag-set
 * target. The constructor picks the names of the three static field accessors from the cached game
 * version, while the four boolean accessors use the same names on every version. The object
 * getters pass null because the fields are static, and the boolean checks need the target
 * instance. A static lookup name is kept apart from the accessors, and clinitProxy gives it a
 * fixed default when nothing has set it first.
 */
public class FlagSetBinder extends ProxyBase {

    private final MethodAccessor flagHandleA;

    private final FieldAccessor objectHandleD;
    private final MethodAccessor flagHandleB;
    private final FieldAccessor objectHandleE;
    private final FieldAccessor objectHandleF;

    private static String lookupName;

    private final MethodAccessor flagHandleC;
    private final MethodAccessor flagHandleD;

    public boolean isFlagD(Object instance) {
        return this.flagHandleD.invokeBoolean(instance);
    }

    public static void setLookupName(String name) {
        lookupName = name;
    }

    public boolean isFlagC(Object instance) {
        return this.flagHandleC.invokeBoolean(instance);
    }

    public Object getObjectD() {
        return this.objectHandleD.get(null);
    }

    public Object getObjectE() {
        return this.objectHandleE.get(null);
    }

    public Object getObjectF() {
        return this.objectHandleF.get(null);
    }

    public boolean isFlagA(Object instance) {
        return this.flagHandleA.invokeBoolean(instance);
    }

    /**
     * Fills the name only while it is still null, so a value set earlier through setLookupName
     * survives.
     */
    static void clinitProxy() {
        if (getLookupName() == null) {
            setLookupName("iewKx");
        }
    }

    public static String getLookupName() {
        return lookupName;
    }

    public boolean isFlagB(Object instance) {
        return this.flagHandleB.invokeBoolean(instance);
    }

    public FlagSetBinder() {
        super(TargetTypes.FLAG_SET_TYPE);

        // Version 23 and up use one set of names, and the third field switches names again at 35.
        // Below 23 a separate set is used. For example, a cached version of 30 binds the entries
        // at 1432, 1433 and 1435, while 40 binds 1432, 1433 and 1434.
        if (GameVersion.getCached() >= 23) {
            this.objectHandleD = this.createStaticFieldAccessorByType(
                    Strings.get(1432),
                    true, TargetTypes.FLAG_SET_TYPE);

            this.objectHandleE = this.createStaticFieldAccessorByType(
                    Strings.get(1433),
                    true, TargetTypes.FLAG_SET_TYPE);

            if (GameVersion.getCached() >= 35) {
                this.objectHandleF = this.createStaticFieldAccessorByType(
                        Strings.get(1434),
                        true, TargetTypes.FLAG_SET_TYPE);
            } else {
                this.objectHandleF = this.createStaticFieldAccessorByType(
                        Strings.get(1435),
                        true, TargetTypes.FLAG_SET_TYPE);
            }
        } else {
            this.objectHandleD = this.createStaticFieldAccessorByType(
                    Strings.get(1436),
                    true, TargetTypes.FLAG_SET_TYPE);

            this.objectHandleE = this.createStaticFieldAccessorByType(
                    Strings.get(1437),
                    true, TargetTypes.FLAG_SET_TYPE);

            this.objectHandleF = this.createStaticFieldAccessorByType(
                    Strings.get(1438),
                    true, TargetTypes.FLAG_SET_TYPE);
        }

        // These four are bound on every version and declare only a boolean result with no
        // parameter types. Each is called with the target instance.
        this.flagHandleB = this.createExactMethodAccessor(
                Strings.get(1439),
                true, boolean.class);

        this.flagHandleD = this.createExactMethodAccessor(
                Strings.get(1440),
                true, boolean.class);

        this.flagHandleA = this.createExactMethodAccessor(
                Strings.get(1441),
                true, boolean.class);

        this.flagHandleC = this.createExactMethodAccessor(
                Strings.get(1442),
                true, boolean.class);
    }
}
