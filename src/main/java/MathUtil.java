// Math helpers for game coordinates and angles.
public class MathUtil {

    public static int floor(double v) {
        return (int) Math.floor(v);
    }

    public static int ceil(double v) {
        return (int) Math.ceil(v);
    }

    public static int toBlockCoord(double v) {
        return floor(v);
    }

    public static long round(double v) {
        return Math.round(v);
    }

    public static double sqrt(double v) {
        return Math.sqrt(v);
    }

    public static float sqrt(float v) {
        return (float) Math.sqrt(v);
    }

    public static float sin(float radians) {
        return (float) Math.sin(radians);
    }

    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }

    public static double clamp(double v, double min, double max) {
        return v < min ? min : v > max ? max : v;
    }

    /** The value rounded to the nearest multiple of step; a step of 0 leaves it as it is. */
    public static double roundToStep(double v, double step) {
        return step == 0.0 ? v : Math.round(v / step) * step;
    }

    /** The angle brought into -180 to 180 degrees. */
    public static float wrapDegrees(float angle) {
        angle %= 360.0F;
        if (angle >= 180.0F) {
            angle -= 360.0F;
        }
        if (angle < -180.0F) {
            angle += 360.0F;
        }
        return angle;
    }

    public static double distance3d(double x1, double y1, double z1, double x2, double y2, double z2) {
        double dx = x2 - x1, dy = y2 - y1, dz = z2 - z1;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
