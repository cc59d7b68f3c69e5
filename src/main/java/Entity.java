import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * A living entity of the game as the target HUDs and tags read it: position, health, armour, name.
 */
public class Entity extends ValueHolder2 {

    public Entity(Object value) {
        super(value);
    }

    private HostEntity entity() {
        return (HostEntity) value;
    }

    private HostLiving living() {
        return value instanceof HostLiving ? (HostLiving) value : null;
    }

    public int getId() {
        return entity().id;
    }

    public double getX() {
        return entity().x;
    }

    public double getY() {
        return entity().y;
    }

    public double getZ() {
        return entity().z;
    }

    public double getPrevX() {
        return entity().prevX;
    }

    public double getPrevY() {
        return entity().prevY;
    }

    public double getPrevZ() {
        return entity().prevZ;
    }

    public float getHeight() {
        return entity().height;
    }

    /** Where a name tag goes above the feet: the entity's height. */
    public float getWalkingSpeed() {
        return entity().height;
    }

    public float getAttributeValue() {
        return (float) entity().getDouble("attribute");
    }

    public String getCustomName() {
        return entity().customName != null ? entity().customName : entity().name;
    }

    public float getHealth() {
        return living() == null ? 0.0F : living().health;
    }

    public float getMaxHealth() {
        return living() == null ? 0.0F : living().maxHealth;
    }

    public float getAbsorption() {
        return living() == null ? 0.0F : living().absorption;
    }

    public int getHurtTime() {
        return living() == null ? 0 : living().hurtTime;
    }

    public boolean isSprinting() {
        return entity().sprinting;
    }

    public boolean isOnGround() {
        return entity().onGround;
    }

    /** The active potion effects (PlayerEsp and TargetHudModule read them as ItemStack2). */
    public Collection getArmorItems() {
        return living() == null ? Arrays.asList() : new ArrayList(living().effects.values());
    }

    public float getDistanceTo(ValueHolder2 other) {
        return (float) entity().distanceTo((HostEntity) other.getValue());
    }

    /** True when no solid block stands between the other's eyes and this entity's eyes. */
    public boolean isVisibleTo(ValueHolder2 other) {
        return canSee((HostEntity) other.getValue(), entity());
    }

    static boolean canSee(HostEntity from, HostEntity to) {
        if (from.world == null) {
            return false;
        }
        double fx = from.x, fy = from.y + from.getEyeHeight(), fz = from.z;
        double dx = to.x - fx, dy = to.y + to.getEyeHeight() - fy, dz = to.z - fz;
        int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 4) + 1;
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            if (from.world.getBlock((int) Math.floor(fx + dx * t), (int) Math.floor(fy + dy * t), (int) Math.floor(fz + dz * t)).solid) {
                return false;
            }
        }
        return true;
    }

    public void setInvisible(boolean invisible) {
        entity().invisible = invisible;
    }
}
