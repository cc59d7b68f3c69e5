import java.util.UUID;

/**
 * An entity of the game as the modules see it: identity, position, held items and inventory,
 * and fall handling, on top of the entity accessors of EntityProxy.
 */
public class Entity2 extends EntityProxy {

    public Entity2(Object value) {
        super(value);
    }

    private HostEntity entity() {
        return (HostEntity) value;
    }

    public Integer getId() {
        return entity().id;
    }

    public UUID getIdentity() {
        return entity().uuid;
    }

    public String getName() {
        return entity().name;
    }

    public String getDisplayName() {
        return entity().customName != null ? entity().customName : entity().name;
    }

    public double getPosX() {
        return entity().x;
    }

    public double getPosY() {
        return entity().y;
    }

    public double getPosZ() {
        return entity().z;
    }

    /** The eye position between the last tick and this one. */
    public Vec32 getEyePosition(float partialTicks) {
        HostEntity e = entity();
        return new Vec32(new HostVec(e.prevX + (e.x - e.prevX) * partialTicks,
                e.prevY + (e.y - e.prevY) * partialTicks + e.getEyeHeight(), e.prevZ + (e.z - e.prevZ) * partialTicks));
    }

    public double getLastTickX() {
        return entity().prevX;
    }

    public double getLastTickZ() {
        return entity().prevZ;
    }

    public int getAge() {
        return entity().ticksExisted;
    }

    public boolean isInvisible() {
        return entity().invisible;
    }

    public boolean isSpectating() {
        return entity().getFlag("spectator");
    }

    public boolean isCreative() {
        return value instanceof HostPlayer && ((HostPlayer) value).creative;
    }

    public boolean isInLiquid() {
        return isInWater() || isInLava();
    }

    public ItemStack getHeldItem() {
        return new ItemStack(value instanceof HostLiving ? ((HostLiving) value).getHeldItem() : null);
    }

    public ItemStack getOffhand() {
        return new ItemStack(entity().get("offHand"));
    }

    public Inventory getInventory() {
        return new Inventory(value instanceof HostPlayer ? ((HostPlayer) value).inventory : null);
    }

    /** The height the current fall started at: the feet plus the distance fallen so far. */
    public double getFallStartY() {
        return entity().y + entity().fallDistance;
    }

    /** The part of a fall that does no harm: what jump boost (effect 8) adds to a jump. */
    public float getFallReduction() {
        HostEffect boost = value instanceof HostLiving ? ((HostLiving) value).effects.get(8) : null;
        return boost == null ? 0.0F : boost.amplifier + 1;
    }

    /** Lands the entity: on the ground the fall ends, in the air the distance keeps growing. */
    public void handleLanding(double distance, boolean onGround) {
        if (onGround) {
            if (entity().fallDistance > 3.0F && value instanceof HostLiving) {
                ((HostLiving) value).damage(entity().fallDistance - 3.0F);
            }
            entity().fallDistance = 0.0F;
        } else if (distance < 0.0) {
            entity().fallDistance -= (float) distance;
        }
        entity().onGround = onGround;
    }

    public void handleLanding(double distance, boolean onGround, BlockId block, BlockPos2 pos) {
        handleLanding(distance, onGround);
    }

    public double getDistanceSq(ValueHolder2 other) {
        HostEntity o = (HostEntity) other.getValue();
        double d = entity().distanceTo(o);
        return d * d;
    }

    /** Brings the entity up to date for this tick: its age and its position history. */
    public void update() {
        entity().tick();
    }

    /** True when no solid block stands between this entity's eyes and the other's. */
    public boolean isVisibleTo(ValueHolder2 other) {
        return Entity.canSee((HostEntity) value, (HostEntity) other.getValue());
    }

    public float getWeight() {
        return GameValues.getFloat(value, "weight");
    }

    public void setWeight(float weight) {
        GameValues.set(value, "weight", weight);
    }

    public BooleanPropertyAccessor getStats() {
        return new BooleanPropertyAccessor(value);
    }
}
