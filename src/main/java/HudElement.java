/**
 * The text line of a notification.
 */
public class HudElement {

    private final String text;

    public HudElement(String text) {
        this(text, LogLevel.INFO);
    }

    /** The kind is the notification's; the line only keeps the text. */
    public HudElement(String text, LogLevel type) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
