/**
 * Moves from one value to another over the given number of seconds; getProgress gives where it
 * is, isFinished whether it has arrived. update reads the clock.
 */
public class ProgressAnimation {
    private final double seconds;
    private final double from;
    private final double to;
    private final long start = System.currentTimeMillis();
    private double progress;

    public ProgressAnimation(double seconds, double from, double to) {
        this.seconds = seconds;
        this.from = from;
        this.to = to;
        this.progress = from;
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
