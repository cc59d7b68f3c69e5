/**
 * Lets the player fly: while on, the player may fly, and flying starts when the jump key is held
 * in the air.
 */
public class Fly extends Module2 {
    private boolean opening;

    public Fly() {
        super(Fly.class.getSimpleName(), -7340289, Category.GOLD);
    }

    private HostPlayer player() {
        return HostGame.get().player;
    }

    @Override
    public void onEnable() {
        this.opening = true;
    }

    @Override
    public void onDisable() {
        HostPlayer player = this.player();
        if (player != null && !player.creative) {
            player.flying = false;
            player.canFly = false;
        }
        this.opening = false;
    }

    @Override
    public void onTick(ModeEntity event) {
        HostPlayer player = this.player();
        if (player == null) {
            return;
        }

        player.canFly = true;
        if (this.opening && !player.onGround && HostGame.get().settings.key("jump").pressed) {
            player.flying = true;
            this.opening = false;
        }
    }

    /** Switched on and not yet flying. */
    public boolean isOpening() {
        return this.isEnabled() && this.opening;
    }

    public boolean isFlying() {
        HostPlayer player = this.player();
        return this.isEnabled() && player != null && player.flying;
    }
}
