/**
 * Helpers of the pointer table: a pointer holder is the game's options, whose children are its key
 * bindings in order; its other values are kept on it by name.
 */
public class PointerCalls {

    /** The n-th key binding of the options, or null past the last. */
    private static Object child(Object options, int n) {
        if (!(options instanceof HostSettings)) {
            return GameValues.get(options, "child" + n);
        }
        Object[] keys = ((HostSettings) options).keys.values().toArray();
        return n < keys.length ? keys[n] : null;
    }

    public static void setFlag(PointerCalls t, Object v, boolean a2) {
        GameValues.set(v, "flag", a2);
    }

    public static void setLevel(PointerCalls t, Object v, int a2) {
        GameValues.set(v, "level", a2);
    }

    public static Object getPrimaryChild(PointerCalls t, Object v) {
        return child(v, 0);
    }

    public static boolean isCaptured(PointerCalls t, Object v) {
        return GameValues.getBoolean(v, "captured");
    }

    public static float getDepth(PointerCalls t, Object v) {
        return GameValues.getFloat(v, "depth");
    }

    public static void setAlpha(PointerCalls t, Object v, float a2) {
        GameValues.set(v, "alpha", a2);
    }

    public static void setCaptured(PointerCalls t, Object v, boolean a2) {
        GameValues.set(v, "captured", a2);
    }

    public static int getIndexValue(PointerCalls t, Object v) {
        return GameValues.getInt(v, "indexValue");
    }

    public static Object getSecondaryChild(PointerCalls t, Object v) {
        return child(v, 1);
    }

    public static boolean isPinned(PointerCalls t, Object v) {
        return GameValues.getBoolean(v, "pinned");
    }

    public static int getMode(PointerCalls t, Object v) {
        return GameValues.getInt(v, "mode");
    }

    public static boolean hasMode(PointerCalls t, Object v) {
        return GameValues.getBoolean(v, "modeFlag");
    }

    public static Object getTertiaryChild(PointerCalls t, Object v) {
        return child(v, 2);
    }

    public static boolean isAvailable(PointerCalls t, Object v) {
        return GameValues.getBoolean(v, "available");
    }

    public static Object getSlotEntry(PointerCalls t, Object v) {
        return GameValues.get(v, "slot");
    }

    public static int getSlot(PointerCalls t, Object v) {
        return GameValues.getInt(v, "slot");
    }

    public static Object getQuaternaryChild(PointerCalls t, Object v) {
        return child(v, 3);
    }

    public static float getSpacing(PointerCalls t, Object v) {
        return GameValues.getFloat(v, "spacing");
    }

    public static Object getQuinaryChild(PointerCalls t, Object v) {
        return child(v, 4);
    }

    public static boolean isSealed(PointerCalls t, Object v) {
        return GameValues.getBoolean(v, "sealed");
    }

    public static int getLevel(PointerCalls t, Object v) {
        return GameValues.getInt(v, "level");
    }

    public static void setReady(PointerCalls t, Object v, boolean a2) {
        GameValues.set(v, "ready", a2);
    }

    public static float getRate(PointerCalls t, Object v) {
        return GameValues.getFloat(v, "rate");
    }

    public static Object getSenaryChild(PointerCalls t, Object v) {
        return child(v, 5);
    }

    public static void setEnabled(PointerCalls t, Object v, boolean a2) {
        GameValues.set(v, "enabled", a2);
    }

    public static void setSpeed(PointerCalls t, Object v, float a2) {
        GameValues.set(v, "speed", a2);
    }

    public static Object getSeptenaryChild(PointerCalls t, Object v) {
        return child(v, 6);
    }

    public static Object getOctonaryChild(PointerCalls t, Object v) {
        return child(v, 7);
    }

    public static Object getNonaryChild(PointerCalls t, Object v) {
        return child(v, 8);
    }

    public static boolean isActive(PointerCalls t, Object v) {
        return GameValues.getBoolean(v, "active");
    }

    public static Object getDenaryChild(PointerCalls t, Object v) {
        return child(v, 9);
    }

    public static void setMode(PointerCalls t, Object v, int a2) {
        GameValues.set(v, "mode", a2);
    }

    public static void setModeFlag(PointerCalls t, Object v, boolean a2) {
        GameValues.set(v, "modeFlag", a2);
    }

    public static Object getUndenaryChild(PointerCalls t, Object v) {
        return child(v, 10);
    }

    public static void setSlotEntry(PointerCalls t, Object v, Object a2) {
        GameValues.set(v, "slot", a2);
    }

    public static void setSlot(PointerCalls t, Object v, int a2) {
        GameValues.set(v, "slot", a2);
    }

    public static float getWeight(PointerCalls t, Object v) {
        return GameValues.getFloat(v, "weight");
    }

    /** Binds the key to the key code, as the options screen does. */
    public static void setKeyCode(PointerCalls t, Object v, GraphicsTarget key, int code) {
        ((HostKey) key.getValue()).code = code;
    }

    public static void setKeyInput(PointerCalls t, Object v, GraphicsTarget key, LayoutProxy2 input) {
        GameValues.set(key.getValue(), "input", input.getValue());
    }
}
