/**
 * A walk the ConnectionModule drives on each player update: while the target is out of range the
 * player faces it and walks; once in range the walk ends, unless it repeats.
 */
public class Connection {
    protected double deltaX;
    protected double deltaZ;
    private boolean ignoreX;
    private boolean ignoreZ;
    private boolean precise;
    private boolean repeat;
    private boolean repeatWalk;
    private boolean complete;

    /** Without a target the player is already there. */
    public boolean isInRange() {
        return true;
    }

    public void tick(TurnProcessor processor) {
        if (this.complete || !processor.isStart()) {
            return;
        }

        HostGame game = HostGame.get();
        HostKey forward = game.settings.key("forward");
        if (this.isInRange()) {
            forward.setPressed(false);
            if (!this.repeat) {
                this.complete = true;
            }
        } else if (game.player != null) {
            game.player.yaw = (float) Math.toDegrees(Math.atan2(-this.deltaX, this.deltaZ));
            forward.setPressed(true);
        }
    }

    public boolean isClosed() {
        return this.complete;
    }

    public boolean isDone() {
        return this.complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    /** Walks the route again after reaching its end. */
    public void setRepeatWalk(boolean repeatWalk) {
        this.repeatWalk = repeatWalk;
    }

    public boolean isIgnoreX() {
        return this.ignoreX;
    }

    public boolean isIgnoreZ() {
        return this.ignoreZ;
    }

    public boolean isPrecise() {
        return this.precise;
    }
}
