import java.awt.Color;

/**
 * A toast for the notification HUD: a message, coloured by its level, shown for a while.
 */
public class Notification {
    private static final long DURATION = 4000L;
    private final Level level;
    private final String message;

    public Notification(Level level, String message) {
        this.level = level;
        this.message = message;
    }

    public Level getLevel() {
        return this.level;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * How long it stays, in milliseconds.
     */
    public long getDuration() {
        return DURATION;
    }

    public Color getAccent() {
        switch (this.level) {
            case ERROR:
                return Colors.RED;
            case SUCCESS:
                return Colors.GREEN;
            case WARNING:
                return Colors.YELLOW;
            default:
                return Colors.ACCENT;
        }
    }

    @Override
    public String toString() {
        return this.message;
    }

    public Color getBackground() {
        return Colors.PANEL;
    }
}
