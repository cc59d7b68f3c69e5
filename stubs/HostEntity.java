// Stands in for the host game's entity class: the project's bridge reaches entities through it.
import java.util.UUID;

public class HostEntity extends HostObject {

    private static int nextId = 1;

    public final int id = nextId++;
    public UUID uuid = UUID.randomUUID();
    public String name;
    public String customName;
    public HostWorld world;
    public double x, y, z, prevX, prevY, prevZ;
    public double motionX, motionY, motionZ;
    public float yaw, pitch, prevYaw, prevPitch, headYaw;
    public float width = 0.6F, height = 1.8F, stepHeight = 0.6F;
    public boolean onGround, sneaking, sprinting, invisible, dead, collidedHorizontally;
    public int ticksExisted, fireTicks, air = 300;
    public float fallDistance;
    public HostEntity vehicle, passenger;
    private HostBox box;

    public HostEntity(String name) {
        this.name = name;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Moves by the given deltas and lands on the highest solid block under the new feet. */
    public void move(double dx, double dy, double dz) {
        prevX = x;
        prevY = y;
        prevZ = z;
        x += dx;
        z += dz;
        double ny = y + dy;
        onGround = false;
        if (world != null && dy <= 0) {
            int top = world.topSolidBelow((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
            if (top != Integer.MIN_VALUE && ny <= top + 1) {
                ny = top + 1;
                onGround = true;
                fallDistance = 0;
            }
        }
        if (!onGround && dy < 0) {
            fallDistance -= (float) dy;
        }
        y = ny;
    }

    public void tick() {
        ticksExisted++;
        prevYaw = yaw;
        prevPitch = pitch;
        if (fireTicks > 0) {
            fireTicks--;
        }
        move(motionX, motionY, motionZ);
    }

    /** The entity's box: the game keeps one box object until the entity moves or resizes. */
    public HostBox getBox() {
        double w = width / 2.0;
        HostBox b = new HostBox(x - w, y, z - w, x + w, y + height, z + w);
        if (!b.equals(box)) {
            box = b;
        }
        return box;
    }

    public double distanceTo(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public double distanceTo(HostEntity other) {
        return distanceTo(other.x, other.y, other.z);
    }

    public float getEyeHeight() {
        return height * 0.85F;
    }

    public boolean isBurning() {
        return fireTicks > 0;
    }

    public void mount(HostEntity target) {
        if (vehicle != null) {
            vehicle.passenger = null;
        }
        vehicle = target;
        if (target != null) {
            target.passenger = this;
        }
    }

    @Override
    public String toString() {
        return name + "#" + id;
    }
}
