import java.awt.Color;

/**
 * A colour moving from one colour to another over a duration in seconds; update steers it
 * toward the second colour (true) or back to the first (false).
 */
public class ColorTween {
    private final double duration;
    private final Color from;
    private final Color to;
    private double progress;
    private boolean forward;
    private long lastTime = System.nanoTime();

    public ColorTween(double duration, Color from, Color to) {
        this.duration = duration;
        this.from = from;
        this.to = to;
    }

    private void advance() {
        long now = System.nanoTime();
        double step = this.duration <= 0.0D ? 1.0D : (now - this.lastTime) / 1.0E9D / this.duration;
        this.lastTime = now;
        this.progress = Math.max(0.0D, Math.min(1.0D, this.progress + (this.forward ? step : -step)));
    }

    /**
     * Starts again from the first colour toward the second.
     */
    public void start() {
        this.progress = 0.0D;
        this.forward = true;
        this.lastTime = System.nanoTime();
    }

    /**
     * Back to the first colour, standing still.
     */
    public void reset() {
        this.progress = 0.0D;
        this.forward = false;
        this.lastTime = System.nanoTime();
    }

    public void update(boolean forward) {
        this.advance();
        this.forward = forward;
    }

    public double getProgress() {
        this.advance();
        return this.progress;
    }

    public Color getColor() {
        return this.interpolate();
    }

    public Color interpolate() {
        this.advance();
        return mix(this.from, this.to, this.progress);
    }

    static Color mix(Color a, Color b, double t) {
        return new Color((int) Math.round(a.getRed() + (b.getRed() - a.getRed()) * t), (int) Math.round(a.getGreen() + (b.getGreen() - a.getGreen()) * t), (int) Math.round(a.getBlue() + (b.getBlue() - a.getBlue()) * t), (int) Math.round(a.getAlpha() + (b.getAlpha() - a.getAlpha()) * t));
    }
}
