// Stands in for the host game's three-component vector (positions, motion, look directions).
public class HostVec {

    public double x, y, z, w;

    public HostVec(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public HostVec add(double dx, double dy, double dz) {
        return new HostVec(x + dx, y + dy, z + dz);
    }

    public HostVec scale(double f) {
        return new HostVec(x * f, y * f, z * f);
    }

    public double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    /** The unit look vector of a yaw and pitch in degrees. */
    public static HostVec fromAngles(float yaw, float pitch) {
        double y = Math.toRadians(-yaw), p = Math.toRadians(-pitch);
        double c = Math.cos(p);
        return new HostVec(Math.sin(y) * c, Math.sin(p), Math.cos(y) * c);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HostVec && ((HostVec) o).x == x && ((HostVec) o).y == y && ((HostVec) o).z == z;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 * 31 + Double.hashCode(y) * 31 + Double.hashCode(z);
    }
}
