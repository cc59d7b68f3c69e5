/**
 * Where something is anchored: the side of a pane's edge its scrollbar sits on (INSIDE,
 * OUTSIDE), or, made with create, the world point a route is asked for, with the entity it
 * follows.
 */
public final class Anchor {
    public static final Anchor INSIDE = new Anchor(null, -1, 0.0D, 0.0D, 0.0D);
    public static final Anchor OUTSIDE = new Anchor(null, -1, 0.0D, 0.0D, 0.0D);
    private final Long ownerId;
    private final int sourceId;
    private final double x;
    private final double y;
    private final double z;

    private Anchor(Long ownerId, int sourceId, double x, double y, double z) {
        this.ownerId = ownerId;
        this.sourceId = sourceId;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Anchor create(Long ownerId, int sourceId, double x, double y, double z) {
        return new Anchor(ownerId, sourceId, x, y, z);
    }

    public Long getOwnerId() {
        return this.ownerId;
    }

    public int getSourceId() {
        return this.sourceId;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }
}
