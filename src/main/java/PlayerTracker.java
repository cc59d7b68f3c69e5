/** Follows the player the crosshair last pointed at, for the target displays. */
public class PlayerTracker extends Module2 {
    private Entity tracked = new Entity(null);

    public PlayerTracker() {
        super(PlayerTracker.class.getSimpleName(), 0, Category.BLACK);
        this.setEnabled(true);
    }

    @Override
    public void onTick(ModeEntity event) {
        HostEntity pointed = HostGame.get().pointedEntity;
        if (pointed instanceof HostPlayer) {
            this.tracked = new Entity(pointed);
        } else if (this.tracked.getValue() instanceof HostEntity && ((HostEntity) this.tracked.getValue()).dead) {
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
