/**
 * A marker shown in the world at a position, with how it animates; a finished one that is
 * removable is taken away.
 */
public class PlayerCamera {
    private float speed = 1.0F;
    private float offset;
    private boolean fixed;
    private boolean looping;
    private boolean blocking;
    private boolean removable;
    private boolean finished;
    private Vec32 position;

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setBlocking(boolean blocking) {
        this.blocking = blocking;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public void setPosition(Vec32 position) {
        this.position = position;
    }

    /** Ends the marker; a blocking one ends only when told to at once. */
    public void finish(boolean immediate) {
        this.finished = immediate || !this.blocking;
    }

    public boolean isFinished() {
        return this.finished && this.removable;
    }
}
