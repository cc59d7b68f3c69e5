import java.awt.Color;

/**
 * Whether a friend is on the social server and how available they are, with the colour and the
 * label the friend lists show for it.
 */
public enum PresenceStatus {
    ONLINE(new Color(85, 200, 110)),
    AWAY(new Color(235, 200, 70)),
    BUSY(new Color(220, 70, 70)),
    OFFLINE(new Color(128, 128, 128));

    private final Color color;

    PresenceStatus(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return this.color;
    }

    public String getLabel() {
        return this.name().charAt(0) + this.name().substring(1).toLowerCase();
    }
}
