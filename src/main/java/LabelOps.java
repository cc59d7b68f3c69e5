// Helpers of the label store table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class LabelOps {

    public static void setLabelValue(LabelOps t, Object v, String a2) {
        GameValues.set(v, "label", a2);
    }

    public static boolean isEnabledValue(LabelOps t, Object v) {
        return GameValues.getBoolean(v, "enabled4");
    }

    public static float getStartValue(LabelOps t, Object v) {
        return GameValues.getFloat(v, "start");
    }

    public static float getEndValue(LabelOps t, Object v) {
        return GameValues.getFloat(v, "end");
    }

    // The player's movement: the stand-in keeps it on the entity, as Entity2.getStatus hands it.
    public Object readSegment(Object v) {
        return v instanceof HostEntity ? v : GameValues.get(v, "segment");
    }

    public static double getMaxRangeValue(LabelOps t, Object v) {
        return GameValues.getDouble(v, "maxRange");
    }

    public static float getMinRangeValue(LabelOps t, Object v) {
        return GameValues.getFloat(v, "minRange");
    }

    public void writeWeight(Object v, float a1) {
        GameValues.set(v, "weight", a1);
    }

    public static void setReversedValue(LabelOps t, Object v, boolean a2) {
        GameValues.set(v, "reversed", a2);
    }

    public static double getDistanceValue(LabelOps t, Object v) {
        return GameValues.getDouble(v, "distance");
    }

    public static int getStepCountValue(LabelOps t, Object v) {
        return GameValues.getInt(v, "stepCount");
    }

    public static float getStepSizeValue(LabelOps t, Object v) {
        return GameValues.getFloat(v, "stepSize");
    }

    public static void setMaxRangeValue(LabelOps t, Object v, double a2) {
        GameValues.set(v, "maxRange", a2);
    }

    public static Object getBoundsValue(LabelOps t, Object v) {
        return GameValues.get(v, "bounds");
    }

    public static void setLoopingValue(LabelOps t, Object v, boolean a2) {
        GameValues.set(v, "looping", a2);
    }

    public static void setRateValue(LabelOps t, Object v, double a2) {
        GameValues.set(v, "rate", a2);
    }

    public static double getRateValue(LabelOps t, Object v) {
        return GameValues.getDouble(v, "rate");
    }

    public static void setOffsetValue(LabelOps t, Object v, float a2) {
        GameValues.set(v, "offset", a2);
    }

    public static void setScaleValue(LabelOps t, Object v, float a2) {
        GameValues.set(v, "scale", a2);
    }

    public static boolean isFlippedValue(LabelOps t, Object v) {
        return GameValues.getBoolean(v, "flipped");
    }

    public static void setStepCountValue(LabelOps t, Object v, int a2) {
        GameValues.set(v, "stepCount", a2);
    }

    public float readWeight(Object v) {
        return GameValues.getFloat(v, "weight");
    }

    public static void setDistanceValue(LabelOps t, Object v, double a2) {
        GameValues.set(v, "distance", a2);
    }
}
