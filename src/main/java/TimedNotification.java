import java.awt.Color;

/**
 * A toast with a title and a line of text, shown for a fixed time.
 */
public class TimedNotification extends MotionState {

    private static final double DEFAULT_WIDTH = 140.0D;
    private static final double DEFAULT_HEIGHT = 26.0D;
    private final String title;
    private final HudElement line;

    /** A width or height of 0 takes the default size. */
    public TimedNotification(LogLevel type, String title, HudElement line, double width, double height, long duration) {
        super(type, width > 0.0D ? width : DEFAULT_WIDTH, height > 0.0D ? height : DEFAULT_HEIGHT, duration);
        this.title = title;
        this.line = line;
    }

    @Override
    protected void draw(double x, double y) {
        fill(x, y, getWidth(), getHeight(), new Color(0, 0, 0, 180));
        FontRenderer2 font = Client.instance.getRenderer().getFont(0.8D, false);
        font.drawString(title, x + 4.0D, y + 3.0D, Color.WHITE);
        font.drawString(line.getText(), x + 4.0D, y + 14.0D, new Color(200, 200, 200));
    }
}
