import java.awt.Color;

/**
 * One colour fading in and out over a duration in seconds; its progress runs from 0 (gone) to
 * 1 (full).
 */
public class PlayerColorTween {
    private final double duration;
    private final Color color;
    private double progress;
    private boolean forward;
    private long lastTime = System.nanoTime();

    public PlayerColorTween(double duration, Color color) {
        this.duration = duration;
        this.color = color;
    }

    private void advance() {
        long now = System.nanoTime();
        double step = this.duration <= 0.0D ? 1.0D : (now - this.lastTime) / 1.0E9D / this.duration;
        this.lastTime = now;
        this.progress = Math.max(0.0D, Math.min(1.0D, this.progress + (this.forward ? step : -step)));
    }

    public void start() {
        this.fadeIn();
    }

    public void fadeIn() {
        this.advance();
        this.forward = true;
    }

    public void fadeOut() {
        this.advance();
        this.forward = false;
    }

    public void reverse() {
        this.fadeOut();
    }

    public void flip() {
        this.advance();
        this.forward = !this.forward;
    }

    public double getProgress() {
        this.advance();
        return this.progress;
    }

    public Color interpolate() {
        this.advance();
        return new Color(this.color.getRed(), this.color.getGreen(), this.color.getBlue(), (int) Math.round(this.color.getAlpha() * this.progress));
    }
}
