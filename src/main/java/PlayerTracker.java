/** Follows the player the crosshair last pointed at, for the target displays. */
public class PlayerTracker extends Module2 {
    private Entity tracked = new Entity(null);

    public PlayerTracker() {
        super(PlayerTracker.class.getSimpleName(), 0, Category.BLACK);
        this.setEnabled(true);
    }

    @Override
    public void onTick(ModeEntity event) {
        LabelAccessor pointed = Minecraft.getTarget();
        if (pointed.isInstanceOf(EntityFlag.PLAYER)) {
            this.tracked = new Entity(pointed.getValue());
        } else if (this.tracked.isPresent() && new EntityProxy(this.tracked.getValue()).isDead()) {
            this.tracked = new Entity(null);
        }
    }

    public Entity getTrackedPlayer() {
        return this.tracked;
    }

    /** The tracked player, or null when there is none. */
    public Entity getTarget() {
        return this.tracked.isPresent() ? this.tracked : null;
    }
}
