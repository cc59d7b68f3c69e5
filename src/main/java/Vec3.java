/**
 * Immutable three-component double vector, read from and written to a packet buffer in x, y, z
 * order; the reading constructor and writeTo must keep that same order to round-trip.
 */
public class Vec3 {
    private final double y;
    private final double z;
    private final double x;

    public double getZ() {
        return z;
    }

    Vec3(PacketBuffer buffer) {
        x = buffer.readDouble();
        y = buffer.readDouble();
        z = buffer.readDouble();
    }

    public Vec3(double posX, double posY, double posZ) {
        this.x = posX;
        this.y = posY;
        this.z = posZ;
    }

    public double getY() {
        return y;
    }

    public double getX() {
        return x;
    }

    public void writeTo(PacketBuffer buffer) {
        buffer.writeDouble(x);
        buffer.writeDouble(y);
        buffer.writeDouble(z);
    }
}
