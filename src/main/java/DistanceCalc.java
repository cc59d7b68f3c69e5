/** Distances and entity kinds the modules measure by. */
public class DistanceCalc {

    public static double distance(int x1, int y1, int x2, int y2) {
        return Math.sqrt((double) ((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)));
    }

    public static double distance(double x1, double y1, double x2, double y2) {
        return distance2d(x1, y1, x2, y2);
    }

    public static double distance2d(double x1, double z1, double x2, double z2) {
        double dx = x1 - x2;
        double dz = z1 - z2;
        return Math.sqrt(dx * dx + dz * dz);
    }

    public static double distance(double x1, double y1, double z1, double x2, double y2, double z2) {
        return computeDistance(x1, y1, z1, x2, y2, z2);
    }

    public static double computeDistance(double x1, double y1, double z1, double x2, double y2, double z2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        double dz = z1 - z2;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    private static HostEntity entity(ValueHolder2 holder) {
        return holder != null && holder.getValue() instanceof HostEntity ? (HostEntity) holder.getValue() : null;
    }

    /** Between two entities; infinite when either is missing. */
    public static double distance(ValueHolder2 a, ValueHolder2 b) {
        HostEntity first = entity(a);
        HostEntity second = entity(b);
        return first == null || second == null ? Double.POSITIVE_INFINITY : first.distanceTo(second);
    }

    public static double distanceTo(ValueHolder2 from, double x, double y, double z) {
        HostEntity entity = entity(from);
        return entity == null ? Double.POSITIVE_INFINITY : entity.distanceTo(x, y, z);
    }

    /** The local player's yaw. */
    public static double getYaw() {
        HostPlayer player = HostGame.get().player;
        return player == null ? 0.0D : player.yaw;
    }

    public static boolean isInvisible(ValueHolder2 entity) {
        HostEntity e = entity(entity);
        return e != null && e.invisible;
    }

    public static boolean isMobEntity(ValueHolder2 entity) {
        return entity.getValue() instanceof HostLiving.Monster;
    }

    public static boolean isPassiveMob(ValueHolder2 entity) {
        return entity.getValue() instanceof HostLiving.Animal;
    }

    /** True when the two stand within half a block of each other. */
    public static boolean isCloseEnough(ValueHolder2 a, ValueHolder2 b) {
        return distance(a, b) < 0.5D;
    }
}
