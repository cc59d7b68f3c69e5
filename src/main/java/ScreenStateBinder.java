/**
 * Binds dozens of fields and methods on the screen-state target type and exposes them as typed
 * getters, setters and invokers that take the target instance. The constructor picks each accessor
 * by the cached game version, with splits at 13, 15, 23 and 35. Some accessors therefore exist
 * only on some versions and stay null elsewhere. onLoad, an instance method that necessarily runs
 * on a constructed binder, then builds two matchers from accessors the constructor made. On 35 and
 * above, setVoidC and applyVoidHandleF write the shared boolean state field instead of invoking
 * the methods that older versions bind.
 */
public class ScreenStateBinder extends ProxyBase {

    private final FieldAccessor stateHandleA;

    /**
     * Null until onLoad builds it from the boolean state accessor.
     */
    private ReflectiveFieldLookup stateMatcher;

    private final MethodAccessor stateSetterA;
    public MethodAccessor voidHandleA;

    /**
     * Assigned on every version except 13, where it stays null and getStateB cannot be used.
     */
    private FieldAccessor stateHandleB;

    private final MethodAccessor stateHandleC;

    private FieldAccessor stateFlagHandle;
    public FieldAccessor stateHandleD;

    /**
     * Assigned only on versions 15 and below, so getStateE needs such a version.
     */
    private FieldAccessor stateHandleE;

    private final FieldAccessor intStateHandleA;
    private final FieldAccessor stateHandleF;
    public final MethodAccessor voidBoolHandle;

    private final FieldAccessor stateHandleG;
    private final FieldAccessor stateHandleH;
    private final FieldAccessor stateHandleI;

    /**
     * Null until onLoad builds it from the int state D accessor and the stateHandleJ accessor.
     */
    private ReflectiveFieldLookup stateMatcherB;

    public final MethodAccessor voidHandleB;

    private final FieldAccessor stateHandleJ;
    private final FieldAccessor stateHandleK;
    private final FieldAccessor stateHandleL;
    public MethodAccessor voidHandleC;

    private final FieldAccessor stateHandleM;
    private final FieldAccessor stateHandleN;
    private final FieldAccessor stateHandleO;

    /**
     * Bound only below version 35. setVoidC reaches it only on those versions.
     */
    private MethodAccessor voidHandleD;
    /**
     * Left unassigned on version 13, so getStateP needs any other version.
     */
    public FieldAccessor stateHandleP;

    private final FieldAccessor stateHandleQ;
    public MethodAccessor voidHandleE;
    /**
     * Bound only from version 35 on. Older versions bind intStateHandleC and intStateHandleE in
     * the same block instead.
     */
    private FieldAccessor stateHandleR;

    /**
     * Left null on version 13. Both its getter and its setter need any other version.
     */
    private FieldAccessor intStateHandleB;

    /**
     * Bound only below version 35, where applyVoidHandleF invokes it.
     */
    private MethodAccessor voidHandleF;

    private final FieldAccessor boolStateHandle;

    private final FieldAccessor stateHandleS;
    private final FieldAccessor stateHandleT;

    /**
     * Bound only below 35, so getIntStateC and setIntStateC need such a version.
     */
    private FieldAccessor intStateHandleC;

    private final MethodAccessor stateHandleU;

    private final FieldAccessor stateHandleV;
    private final FieldAccessor intStateHandleD;

    private final MethodAccessor voidHandleG;
    private final MethodAccessor voidHandleH;

    private final FieldAccessor stateHandleW;
    private FieldAccessor stateHandleX;
    private final FieldAccessor stateHandleY;

    private static int currentLevel;
    /**
     * Bound only below 35, as is intStateHandleC.
     */
    private FieldAccessor intStateHandleE;
    private final MethodAccessor voidHandleI;

    /**
     * Constructs a new screen state binder.
     */
    public ScreenStateBinder() {
        super(TargetTypes.SCREEN_STATE_TYPE);

        // Version 13 alone takes a separate path. It binds stateHandleV with the legacy type,
        // leaves stateHandleP, stateHandleB and intStateHandleB unassigned, and binds voidHandleC
        // and voidHandleB with false as the second argument, where every other version passes
        // true.
        if (GameVersion.getCached() == 13) {
            this.stateHandleV = this.createFieldAccessor(
                    Strings.get(1822),
                    true, TargetTypes.LEGACY_STATE_V_TYPE);
            this.stateHandleD = this.createFieldAccessor(
                    Strings.get(1823),
                    true, TargetTypes.STATE_D_TYPE);
            this.voidHandleC = this.createExactMethodAccessor(
                    Strings.get(1824),false, void.class);
            this.voidHandleB = this.createExactMethodAccessor(
                    Strings.get(1825),false, void.class);
        } else {
            // Every version other than 13 lands here. stateHandleV uses one name from 23 up and
            // another below, and D and P switch names at 35. For example, version 20 binds the
            // entries at 1827, 1830 and 1831.
            if (GameVersion.getCached() >= 23) {
                this.stateHandleV = this.createFieldAccessor(
                        Strings.get(1826),
                        true, TargetTypes.STATE_V_TYPE);
            } else {
                this.stateHandleV = this.createFieldAccessor(
                        Strings.get(1827),true, TargetTypes.STATE_V_TYPE);
            }

            if (GameVersion.getCached() >= 35) {
                this.stateHandleD = this.createFieldAccessor(
                        Strings.get(1828),
                        true, TargetTypes.STATE_D_TYPE);
                this.stateHandleP = this.createFieldAccessor(
                        Strings.get(1829),true, TargetTypes.STATE_P_TYPE);
            } else {
                this.stateHandleD = this.createFieldAccessor(
                        Strings.get(1830),
                        true, TargetTypes.STATE_D_TYPE);
                this.stateHandleP = this.createFieldAccessor(
                        Strings.get(1831),true, TargetTypes.STATE_P_TYPE);
            }

            this.stateHandleB = this.createFieldAccessor(
                    Strings.get(1832),true, TargetTypes.STATE_B_TYPE);

            this.intStateHandleB = this.createFieldAccessor(
                    Strings.get(1833),true, int.class);

            this.voidHandleC = this.createExactMethodAccessor(
                    Strings.get(1834),true, void.class);
            this.voidHandleB = this.createExactMethodAccessor(
                    Strings.get(1835),true, void.class);
        }

        // Versions 23 and up look up F and the setter under different names from older versions,
        // but the declared types are the same on both sides.
        if (GameVersion.getCached() >= 23) {
            this.stateHandleF = this.createFieldAccessor(
                    Strings.get(1836),true, TargetTypes.BINARY_FIRST_ARG_TYPE);

            this.stateSetterA = this.createExactMethodAccessor(
                    Strings.get(1837),true, TargetTypes.STATE_SETTER_RESULT_TYPE);
        } else {
            this.stateHandleF = this.createFieldAccessor(
                    Strings.get(1838),true, TargetTypes.BINARY_FIRST_ARG_TYPE);

            this.stateSetterA = this.createExactMethodAccessor(
                    Strings.get(1839),true, TargetTypes.STATE_SETTER_RESULT_TYPE);
        }

        // At 35 the set of bound members changes. Only 35 and up bind stateHandleR, while older
        // versions bind intStateHandleC, intStateHandleE, voidHandleF and voidHandleD instead, and
        // they give stateHandleJ the legacy type. Every final field in this block gets a value on
        // both sides, as Java's definite-assignment rule requires.
        if (GameVersion.getCached() >= 35) {
            this.boolStateHandle = this.createFieldAccessor(
                    Strings.get(1840),
                    true, boolean.class);
            this.stateHandleL = this.createFieldAccessor(
                    Strings.get(1841),
                    true, TargetTypes.STATE_L_TYPE);
            this.stateHandleT = this.createFieldAccessor(
                    Strings.get(1842),
                    true, TargetTypes.STATE_T_TYPE);
            this.stateHandleR = this.createFieldAccessor(
                    Strings.get(1843),
                    true, TargetTypes.STATE_R_TYPE);
            this.stateHandleN = this.createFieldAccessor(
                    Strings.get(1844),
                    true, TargetTypes.STATE_N_TYPE);
            this.stateHandleJ = this.createFieldAccessor(
                    Strings.get(1845),
                    true, TargetTypes.STATE_J_TYPE);
            this.stateHandleX = this.createFieldAccessor(
                    Strings.get(1846),
                    true, TargetTypes.STATE_X_TYPE);
            this.stateHandleU = this.createVarargsMethodAccessor(
                    Strings.get(1847),
                    true, TargetTypes.SCREEN_STATE_TYPE);
        } else {
            this.boolStateHandle = this.createFieldAccessor(
                    Strings.get(1848),
                    true, boolean.class);
            this.stateHandleL = this.createFieldAccessor(
                    Strings.get(1849),
                    true, TargetTypes.STATE_L_TYPE);
            this.stateHandleT = this.createFieldAccessor(
                    Strings.get(1850),
                    true, TargetTypes.STATE_T_TYPE);
            this.intStateHandleC = this.createFieldAccessor(
                    Strings.get(1851),
                    true, int.class);
            this.intStateHandleE = this.createFieldAccessor(
                    Strings.get(1852),
                    true, int.class);
            this.stateHandleN = this.createFieldAccessor(
                    Strings.get(1853),
                    true, TargetTypes.STATE_N_TYPE);
            this.stateHandleJ = this.createFieldAccessor(
                    Strings.get(1854),
                    true, TargetTypes.LEGACY_STATE_J_TYPE);
            this.stateHandleX = this.createFieldAccessor(
                    Strings.get(1855),
                    true, TargetTypes.STATE_X_TYPE);
            this.stateHandleU = this.createVarargsMethodAccessor(
                    Strings.get(1856),
                    true, TargetTypes.SCREEN_STATE_TYPE);

            this.voidHandleF = this.createExactMethodAccessor(
                    Strings.get(1857),
                    true, void.class);
            this.voidHandleD = this.createExactMethodAccessor(
                    Strings.get(1858),
                    true, void.class);
        }

        // From here on, the accessors use the same names on every version. intStateHandleA is the
        // one static field, and getIntStateF reads it with a null instance.
        this.intStateHandleA = this.createStaticFieldAccessorByType(
                Strings.get(1859),
                true, int.class);

        this.stateHandleK = this.createFieldAccessor(
                Strings.get(1860),
                true, TargetTypes.STATE_K_TYPE);

        this.stateHandleQ = this.createFieldAccessor(
                Strings.get(1861),
                true, TargetTypes.STATE_Q_TYPE);

        // One name is used on every version, but the expected type differs: version 13 expects
        // QUAD_EXTRA_ARG_TYPE, and all others expect OBJECT_A_TYPE.
        this.stateHandleS = this.createFieldAccessor(
                Strings.get(1862),
                true, GameVersion.getCached() == 13
                        ? TargetTypes.QUAD_EXTRA_ARG_TYPE
                        : TargetTypes.OBJECT_A_TYPE);

        this.stateHandleG = this.createFieldAccessor(
                Strings.get(1863),
                true, TargetTypes.STATE_G_TYPE);

        this.stateHandleM = this.createFieldAccessor(
                Strings.get(1864),
                true, TargetTypes.STATE_M_TYPE);

        this.stateHandleH = this.createFieldAccessor(
                Strings.get(1865),
                true, TargetTypes.OBJECT_A_TYPE);

        this.stateHandleO = this.createFieldAccessor(
                Strings.get(1866),
                true, TargetTypes.STATE_O_TYPE);

        this.intStateHandleD = this.createFieldAccessor(
                Strings.get(1867),
                true, int.class);

        this.stateHandleA = this.createFieldAccessor(
                Strings.get(1868),
                true, TargetTypes.STATE_A_TYPE);

        this.stateHandleY = this.createFieldAccessor(
                Strings.get(1869),
                true, TargetTypes.STATE_Y_TYPE);

        this.stateHandleI = this.createFieldAccessor(
                Strings.get(1870),
                true, TargetTypes.STATE_I_TYPE);

        this.stateFlagHandle = this.createFieldAccessor(
                Strings.get(1871),
                true, boolean.class);

        // Only versions 15 and below bind stateHandleE. From 16 on it stays null.
        if (GameVersion.getCached() <= 15) {
            this.stateHandleE = this.createFieldAccessor(
                    Strings.get(1872),
                    true, TargetTypes.LIST_ARRAY_TYPE);
        }

        this.stateHandleW = this.createFieldAccessor(
                Strings.get(1873),
                true, TargetTypes.STRING_FIELD_TYPE);

        // Unlike the other void accessors here, this one declares a STATE_K_TYPE parameter.
        // setVoidE passes its state argument to it.
        this.voidHandleE = this.createExactMethodAccessor(
                Strings.get(1874),
                true, void.class, TargetTypes.STATE_K_TYPE);

        this.voidHandleH = this.createExactMethodAccessor(
                Strings.get(1875),
                true, TargetTypes.VOID_HANDLE_H_RESULT_TYPE);

        this.voidHandleG = this.createExactMethodAccessor(
                Strings.get(1876),
                true, TargetTypes.VOID_HANDLE_G_RESULT_TYPE);

        this.stateHandleC = this.createExactMethodAccessor(
                Strings.get(1877),
                true, TargetTypes.STATE_X_TYPE);

        this.voidHandleA = this.createExactMethodAccessor(
                Strings.get(1878),
                true, void.class);
        this.voidHandleI = this.createExactMethodAccessor(
                Strings.get(1879),
                true, TargetTypes.VOID_HANDLE_I_RESULT_TYPE);
        // Declares a single boolean parameter, so callers of this public handle must pass the
        // target instance and one boolean.
        this.voidBoolHandle = this.createExactMethodAccessor(
                Strings.get(1880), true, void.class, boolean.class);
    }

    // Builds matchers for the read and write accesses of the bound fields.
    @Override
    public void onLoad() {
        // Pairs the boolean state accessor with codes 180 and 181 under a signature carrying code
        // 184. boolStateHandle is final and assigned in both constructor branches, so it is bound
        // on every version when this runs.
        this.stateMatcher = new DescriptorBuilder(
                TargetTypes.SCREEN_STATE_TYPE,
                new Signature(
                        184, Strings.get(1881),
                        Strings.get(1882),
                        Strings.get(1883)),
                ParamReader.forField(180, this.boolStateHandle),
                ParamReader.forField(181, this.boolStateHandle));

        // This second matcher has no signature and takes three readers: int state D with codes 180
        // and 181, and stateHandleJ with 180 only. Below version 35, stateHandleJ was bound with
        // the legacy type.
        this.stateMatcherB = new DescriptorBuilder(TargetTypes.SCREEN_STATE_TYPE,
                ParamReader.forField(180, this.intStateHandleD),
                ParamReader.forField(181, this.intStateHandleD),
                ParamReader.forField(180, this.stateHandleJ));
    }

    public Object invokeStateSetterA(Object instance) {
        return this.stateSetterA.invokeRef(instance);
    }

    /**
     * The field is static, so null stands in the receiver slot.
     */
    public int getIntStateF() {
        return this.intStateHandleA.getInt(null);
    }

    private Object getStateP(Object instance) {
        // stateHandleP is null on version 13.
        return this.stateHandleP.get(instance);
    }

    public boolean isBoolState(Object instance) {
        return this.boolStateHandle.getBoolean(instance);
    }

    private void setIntStateD(Object instance, int value) {
        this.intStateHandleD.setInt(instance, value);
    }

    /**
     * This invokes the method accessor stateHandleC, declared to return STATE_X_TYPE, and does not
     * read the stateHandleJ field.
     */
    public Object getStateJ(Object instance) {
        return this.stateHandleC.invokeRef(instance);
    }

    public static void setCurrentLevel(int level) {
        currentLevel = level;
    }

    public static int getCurrentLevel() {
        return currentLevel;
    }

    static void clinitProxy() {
        // Writes 107 only when currentLevel already holds a nonzero value. At its default of 0,
        // nothing changes.
        if (getCurrentLevel() != 0) {
            setCurrentLevel(107);
        }
    }

    private boolean hasStateFlag(Object instance) {
        // True only when the boolean flag is set and stateHandleX holds a non-null value. The &&
        // operator skips reading X when the flag is false.
        return this.stateFlagHandle.getBoolean(instance)
                && this.stateHandleX.get(instance) != null;
    }

    public Object getStateC(Object instance) {
        return this.stateHandleD.get(instance);
    }

    public Object getStateV(Object instance) {
        return this.stateHandleV.get(instance);
    }

    /**
     * Requires a version below 35, where intStateHandleC is bound.
     */
    public void setIntStateC(Object instance, int value) {
        this.intStateHandleC.setInt(instance, value);
    }

    public Object getStateB(Object instance) {
        // stateHandleB is null on version 13.
        return this.stateHandleB.get(instance);
    }

    public Object getVoidHandleG(Object instance) {
        return this.voidHandleG.invokeRef(instance);
    }

    public Object getStateF(Object instance) {
        return this.stateHandleF.get(instance);
    }

    public void setVoidC(Object instance) {
        // On 35 and up no voidHandleD is bound, so this writes true straight into the boolean
        // state field. Older versions invoke the bound method instead. applyVoidHandleF is the
        // counterpart that clears the field.
        if (GameVersion.getCached() >= 35) {
            this.setBoolState(instance, true);
        } else {
            this.voidHandleD.invokeVoid(instance);
        }
    }

    public void setStateK(Object instance, Object value) {
        this.stateHandleK.set(instance, value);
    }

    private Object getVoidHandleI(Object instance) {
        return this.voidHandleI.invokeRef(instance);
    }

    public Object getStateI(Object instance) {
        return this.stateHandleI.get(instance);
    }

    public Object getStateL(Object instance) {
        return this.stateHandleL.get(instance);
    }

    private void setIntStateB(Object instance, int value) {
        // intStateHandleB is null on version 13, and so is it in the getter below.
        this.intStateHandleB.setInt(instance, value);
    }

    private int getIntStateB(Object instance) {
        return this.intStateHandleB.getInt(instance);
    }

    private Object getStateN(Object instance) {
        return this.stateHandleN.get(instance);
    }

    private Object getStateT(Object instance) {
        return this.stateHandleT.get(instance);
    }

    public int getIntStateC(Object instance) {
        return this.intStateHandleC.getInt(instance);
    }

    public Object getStateG(Object instance) {
        return this.stateHandleG.get(instance);
    }

    public void setStateM(Object instance, Object value) {
        this.stateHandleM.set(instance, value);
    }

    /**
     * Reads the same field as isBoolState, so the two always return the same value for one
     * instance.
     */
    public boolean getBoolState(Object instance) {
        return this.boolStateHandle.getBoolean(instance);
    }

    private int getIntStateD(Object instance) {
        return this.intStateHandleD.getInt(instance);
    }

    public void setVoidE(Object instance,
                         Object state) {
        // Calls the method with the instance as receiver and the state object as its one declared
        // argument.
        this.voidHandleE.invokeVoid(instance, state);
    }

    private Object getStateE(Object instance) {
        // stateHandleE is bound only on versions 15 and below.
        return this.stateHandleE.get(instance);
    }

    private void applyVoidHandleB(Object instance) {
        this.voidHandleB.invokeVoid(instance);
    }

    public Object getStateW(Object instance) {
        return this.stateHandleW.get(instance);
    }

    private Object getStateA(Object instance) {
        return this.stateHandleA.get(instance);
    }

    private void applyVoidHandleF(Object instance) {
        // On 35 and up it calls Method923 on the result of a92.Method3897(), resets
        // GraphicsTarget, and only then clears the boolean state field. Below 35 it invokes
        // voidHandleF, which is bound only there.
        if (GameVersion.getCached() >= 35) {
            a92.Method3897().Method923();
            GraphicsTarget.reset();
            this.setBoolState(instance, false);
        } else {
            this.voidHandleF.invokeVoid(instance);
        }
    }

    /**
     * Both this getter and the setter below need a version below 35.
     */
    public int getIntStateE(Object instance) {
        return this.intStateHandleE.getInt(instance);
    }

    public void setIntStateE(Object instance, int value) {
        this.intStateHandleE.setInt(instance, value);
    }

    private Object getStateY(Object instance) {
        return this.stateHandleY.get(instance);
    }

    private void setStateY(Object instance, Object value) {
        this.stateHandleY.set(instance, value);
    }

    private Object getStateO(Object instance) {
        return this.stateHandleO.get(instance);
    }

    /**
     * setVoidC uses this to write true and applyVoidHandleF to write false, both only on 35 and
     * up.
     */
    private void setBoolState(Object instance, boolean value) {
        this.boolStateHandle.setBoolean(instance, value);
    }

    public Object getVoidHandleH(Object instance) {
        return this.voidHandleH.invokeRef(instance);
    }

    public Object getStateQ(Object instance) {
        return this.stateHandleQ.get(instance);
    }

    public Object getStateK(Object instance) {
        return this.stateHandleK.get(instance);
    }

    private Object getStateR(Object instance) {
        // stateHandleR is bound only on 35 and up.
        return this.stateHandleR.get(instance);
    }

    public Object getStateM(Object instance) {
        return this.stateHandleM.get(instance);
    }

    public Object getStateS(Object instance) {
        return this.stateHandleS.get(instance);
    }

    public void setStateS(Object instance, Object value) {
        this.stateHandleS.set(instance, value);
    }

    public Object getStateH(Object instance) {
        return this.stateHandleH.get(instance);
    }

    public void setStateH(Object instance, Object value) {
        this.stateHandleH.set(instance, value);
    }

    public Object getStateU() {
        // Invokes with a null receiver, unlike the instance-bound getters, and yields a value of
        // the screen-state type itself.
        return this.stateHandleU.invokeRef(null);
    }
}
