import java.util.UUID;

/**
 * The game account the player is logged in with: its UUID and name.
 */
public class Account {
    private final UUID uuid;
    private final String name;

    public Account(UUID uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public String getName() {
        return this.name;
    }
}
