/**
 * A value running between its start (progress 0) and its end (progress 100) over a time in
 * seconds, forward or back; a change of direction goes on from where it is. It starts at the
 * start, headed back.
 */
public abstract class BoundedValue {

    private final double delay;
    private final double duration;
    private boolean forward;
    private double anchor;
    private long anchorTime = System.currentTimeMillis();

    /** Waits the delay, then runs for the duration, both in seconds. */
    public BoundedValue(double delay, double duration) {
        this.delay = delay;
        this.duration = duration;
    }

    public BoundedValue(double duration) {
        this(0.0D, duration);
    }

    /** Runs between the shortest and longest time, as long as one step per the rate takes. */
    public BoundedValue(double minDuration, double maxDuration, double perSecond) {
        this(0.0D, Math.min(maxDuration, Math.max(minDuration, perSecond > 0.0D ? 1.0D / perSecond : minDuration)));
    }

    public double getDuration() {
        return duration;
    }

    public double getProgress() {
        if (duration <= 0.0D) {
            return 100.0D;
        }
        double elapsed = Math.max(0.0D, (System.currentTimeMillis() - anchorTime) / 1000.0D - delay);
        double step = elapsed / duration * 100.0D;
        return Math.max(0.0D, Math.min(100.0D, forward ? anchor + step : anchor - step));
    }

    private void head(boolean forward) {
        anchor = getProgress();
        anchorTime = System.currentTimeMillis();
        this.forward = forward;
    }

    /** Runs from the start again. */
    public void start() {
        anchor = 0.0D;
        anchorTime = System.currentTimeMillis();
        forward = true;
    }

    public void reset() {
        start();
    }

    public void play() {
        head(true);
    }

    public void fadeIn() {
        head(true);
    }

    public void fadeOut() {
        head(false);
    }

    public void reverse() {
        head(!forward);
    }

    public void flip() {
        head(!forward);
    }

    /** Heads to the end when true, back to the start when false. */
    public void setTarget(boolean toEnd) {
        if (toEnd != forward) {
            head(toEnd);
        }
    }

    public boolean isForward() {
        return forward;
    }

    public boolean isReversed() {
        return !forward;
    }

    public boolean isRunning() {
        double progress = getProgress();
        return forward ? progress < 100.0D : progress > 0.0D;
    }

    public boolean isComplete() {
        return !isRunning();
    }

    /** At the end, having run forward. */
    public boolean isFinished() {
        return forward && getProgress() >= 100.0D;
    }

    public abstract Object getValue();
}
