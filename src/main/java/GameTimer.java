/**
 * Wraps the game's frame timer: the partial tick between two game ticks.
 */
public class GameTimer extends ValueHolder2 {

    public GameTimer(Object value) {
        super(value);
    }

    private HostTimer timer() {
        return (HostTimer) value;
    }

    public float getPartialTick() {
        return timer().partialTicks;
    }

    public float getPartialTicks() {
        return timer().partialTicks;
    }

    public float getDepth() {
        return timer().partialTicks;
    }

    /** Drawing without the game's light map starts here, as in GameRenderer.beginOverlay. */
    public void setScale(double unit) {
        GameRenderer.setLightmap(false);
    }

    public void restoreScale(double unit) {
        GameRenderer.setLightmap(true);
    }
}
