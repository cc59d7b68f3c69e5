/**
 * Turns the player toward a yaw and pitch a few degrees per step, as the marker layer steps it.
 */
public class RotationController {

    final float targetYaw;
    final float targetPitch;
    private float speed = 6.0F;
    private float delay;
    private int duration;
    private boolean snapping;
    private boolean accelerating;
    private boolean smooth;
    private boolean active;
    private int steps;
    private boolean done;
    private final long started = System.currentTimeMillis();

    public RotationController(float targetYaw, float targetPitch) {
        this.targetYaw = targetYaw;
        this.targetPitch = targetPitch;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** Seconds to wait before the first step. */
    public void setDelay(float delay) {
        this.delay = delay;
    }

    /** Steps the turn should take; 0 leaves it to the speed. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSnapping(boolean snapping) {
        this.snapping = snapping;
    }

    public void setAccelerating(boolean accelerating) {
        this.accelerating = accelerating;
    }

    public void setSmooth(boolean smooth) {
        this.smooth = smooth;
    }

    /** An active controller keeps holding the target after reaching it. */
    public void setActive(boolean active) {
        this.active = active;
    }

    /** Done once the target is reached, or once the time is up. */
    public boolean isComplete(long timeoutMillis) {
        return done || System.currentTimeMillis() - started >= timeoutMillis;
    }

    private static float wrap(float angle) {
        angle %= 360.0F;
        if (angle >= 180.0F) {
            angle -= 360.0F;
        }
        if (angle < -180.0F) {
            angle += 360.0F;
        }
        return angle;
    }

    /** One step toward the target. */
    public void update() {
        if (done && !active || System.currentTimeMillis() - started < (long) (delay * 1000.0F)) {
            return;
        }
        LabelAccessor player = Minecraft.getPlayer();
        if (player == null || player.isEmpty()) {
            return;
        }
        EntityProxy entity = new EntityProxy(player.getValue());
        float diff = wrap(targetYaw - entity.getYaw());
        float step = speed;
        if (duration > 0) {
            step = Math.max(step, Math.abs(diff) / Math.max(1, duration - steps));
        }
        if (accelerating) {
            step *= Math.min(1.0F, (steps + 1) / 5.0F);
        }
        if (smooth) {
            step = Math.min(step, Math.abs(diff) * 0.5F + 0.1F);
        }
        steps++;
        if (Math.abs(diff) <= step || snapping && Math.abs(diff) <= speed) {
            entity.setYawPitch(targetYaw, targetPitch);
            done = true;
        } else {
            // The pitch turns by the same share of its way as the yaw, so both arrive together.
            entity.setYawPitch(entity.getYaw() + Math.signum(diff) * step,
                    entity.getRotationPitch() + (targetPitch - entity.getRotationPitch()) * step / Math.abs(diff));
        }
    }
}
