import org.jetbrains.annotations.Nullable;

/**
 * What a user shows the friends: the server the user plays on, or null when not on one.
 */
public class UserHeader {
    @Nullable
    private final String server;

    public UserHeader(@Nullable String server) {
        this.server = server;
    }

    public UserHeader(PacketBuffer buffer) {
        this.server = buffer.readBoolean() ? buffer.readString(128) : null;
    }

    public void write(PacketBuffer buffer) {
        buffer.writeBoolean(this.server != null);
        if (this.server != null) {
            buffer.writeString(this.server);
        }
    }

    @Nullable
    public String getServer() {
        return this.server;
    }
}
