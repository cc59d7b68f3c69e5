/*
 * Notification marker that follows one entity by its numeric id. Each onUpdate drops a target that
 * is empty or invulnerable, looks the id up again through the accessor when no target is held, and
 * moves the marker above any present target. getPosition packs the owner, the id and the current
 * coordinates into an Anchor.
 */
import org.jetbrains.annotations.Nullable;

public class TrackedTarget extends NotificationRenderer {
    private final int sourceId;

    @Nullable
    private Long ownerId;
    @Nullable
    private EntityProxy target;

    /**
     * Anchors 0.15 above the entity's top: a render Y of 64 and a height of 1.8 give 65.95.
     */
    public static double[] getAnchorPosition(EntityProxy entity) {
        return new double[]{
                entity.getRenderX(),
                (entity.getRenderY() + (entity.getHeight() + 0.15D)),
                entity.getRenderZ()
        };
    }

    @Override
    public void onUpdate(ShapeAccessor accessor) {
        if (target != null && (target.isEmpty() || target.isInvulnerable())) {
            target = null;
        }

        if (target == null) {
            EntityProxy entity = accessor.getPoint(sourceId);

            if (entity.isPresent() && !entity.isInvulnerable()) {
                target = entity;
            }
        }

        if (target != null && target.isPresent()) {
            setPosition(getAnchorPosition(target));
        }
    }

    public Anchor getPosition() {
        return Anchor.create(ownerId, sourceId, getX(), getY(), getZ());
    }


    /**
     * sourceId is taken from the target's getNumericId value. The marker is 18 by 18.
     */
    public TrackedTarget(Friend friend, @Nullable Long ownerId, EntityProxy target) {
        super(friend, getAnchorPosition(target));

        this.ownerId = ownerId;
        sourceId = target.getNumericId();
        this.target = target;

        setWidth(18.0D);
        setHeight(18.0D);
    }

    /**
     * Starts at lastPos with no target, so the marker stays there until an update finds the id.
     */
    public TrackedTarget(Friend friend, @Nullable Long ownerId, int targetId, double[] lastPos) {
        super(friend, lastPos);

        this.ownerId = ownerId;
        sourceId = targetId;

        setWidth(18.0D);
        setHeight(18.0D);
    }
}
