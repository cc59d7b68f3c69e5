import java.util.UUID;

/**
 * A friend logged in.
 */
public class LoginEvent extends Widget4 {
    private final long timestamp;
    private final UUID uuid;
    private final String username;

    public LoginEvent(Object source, long timestamp, UUID uuid, String username) {
        super(source);
        this.timestamp = timestamp;
        this.uuid = uuid;
        this.username = username;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public String getUsername() {
        return this.username;
    }
}
