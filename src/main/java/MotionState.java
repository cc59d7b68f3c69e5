import java.awt.Color;

/**
 * A toast on its way in and out of the notification stack: its size, its kind, where it is and
 * where it is headed (offsets from the bottom right of the screen), and how long it stays.
 */
public abstract class MotionState {

    private final LogLevel type;
    private final double toastWidth;
    private final double toastHeight;
    private final long duration;
    private double targetY;
    private double currentY;
    private double currentX;
    private double targetX;
    private long shownAt;

    protected MotionState(LogLevel type, double width, double height, long duration) {
        this.type = type;
        this.toastWidth = width;
        this.toastHeight = height;
        this.duration = duration;
    }

    public LogLevel getType() {
        return type;
    }

    public double getWidth() {
        return toastWidth;
    }

    public double getHeight() {
        return toastHeight;
    }

    public double getTargetY() {
        return targetY;
    }

    public void setTargetY(double targetY) {
        this.targetY = targetY;
    }

    public double getCurrentY() {
        return currentY;
    }

    public void setCurrentY(double currentY) {
        this.currentY = currentY;
    }

    public double getCurrentX() {
        return currentX;
    }

    public void setCurrentX(double currentX) {
        this.currentX = currentX;
    }

    public double getTargetX() {
        return targetX;
    }

    public void setTargetX(double targetX) {
        this.targetX = targetX;
    }

    /** Draws the toast on a screen of that size; the clock starts at the first draw. */
    public void drawOn(double screenWidth, double screenHeight) {
        if (shownAt == 0L) {
            shownAt = System.currentTimeMillis();
        }
        draw(screenWidth + currentX, screenHeight + currentY);
    }

    /** True once the toast has been shown for its duration: then it leaves the stack. */
    public boolean isExpired() {
        return shownAt != 0L && System.currentTimeMillis() - shownAt >= duration;
    }

    protected abstract void draw(double x, double y);

    protected static void fill(double x, double y, double width, double height, Color color) {
        ShapeRenderer.drawRoundRectSoft(x, y, width, height, color);
    }
}
