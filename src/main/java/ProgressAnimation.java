/**
 * Moves from one value to another over the given number of seconds, from its last (re)start;
 * getProgress gives where it is, isFinished whether it has arrived.
 */
public class ProgressAnimation {
    private double seconds;
    private final double from;
    private final double to;
    private long start = System.currentTimeMillis();
    private double progress;

    public ProgressAnimation(double seconds, double from, double to) {
        this.seconds = seconds;
        this.from = from;
        this.to = to;
        this.progress = from;
    }

    public void setSpeed(double seconds) {
        this.seconds = seconds;
    }

    public void restart() {
        this.start = System.currentTimeMillis();
        this.progress = this.from;
    }

    public void update() {
        double done = this.seconds <= 0.0D ? 1.0D : Math.min(1.0D, (System.currentTimeMillis() - this.start) / (this.seconds * 1000.0D));
        this.progress = this.from + (this.to - this.from) * done;
    }

    public double getProgress() {
        this.update();
        return this.progress;
    }

    public boolean isFinished() {
        return this.getProgress() == this.to;
    }
}
