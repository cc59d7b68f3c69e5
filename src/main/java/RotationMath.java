/**
 * Time and distance for the route: the clock the turn scores are taken at, and the distance
 * between two points.
 */
public class RotationMath {

    /** Seconds since the epoch. */
    public static double currentTime() {
        return System.currentTimeMillis() / 1000.0D;
    }

    public static double distance(double x1, double y1, double z1, double x2, double y2, double z2) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double dz = z2 - z1;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
