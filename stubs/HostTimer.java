// Stands in for the host game's frame timer: ticks per second and the partial tick between ticks.
public class HostTimer extends HostObject {

    public float ticksPerSecond;
    public float partialTicks;
    public int elapsedTicks;
    public float speed = 1.0F;
    private long lastMillis = -1;

    public HostTimer(float ticksPerSecond) {
        this.ticksPerSecond = ticksPerSecond;
    }

    /** Advances the clock to now: sets how many whole ticks have passed and the fraction left over. */
    public void advance(long nowMillis) {
        if (lastMillis < 0) {
            lastMillis = nowMillis;
        }
        float ticks = (nowMillis - lastMillis) / 1000.0F * ticksPerSecond * speed + partialTicks;
        lastMillis = nowMillis;
        elapsedTicks = (int) ticks;
        partialTicks = ticks - elapsedTicks;
    }
}
