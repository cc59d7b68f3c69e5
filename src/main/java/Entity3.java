import org.jetbrains.annotations.Nullable;

/**
 * A friend in the friend list: the user, whether the user is online, and the server the user
 * plays on when known.
 */
public class Entity3 {
    private final GroupMember user;
    private final boolean online;
    @Nullable
    private final String server;

    public Entity3(GroupMember user, boolean online, @Nullable String server) {
        this.user = user;
        this.online = online;
        this.server = server;
    }

    public Entity3(PacketBuffer buffer) {
        this.user = new GroupMember(buffer);
        this.online = buffer.readBoolean();
        this.server = buffer.readBoolean() ? buffer.readString(128) : null;
    }

    public void write(PacketBuffer buffer) {
        this.user.write(buffer);
        buffer.writeBoolean(this.online);
        buffer.writeBoolean(this.server != null);
        if (this.server != null) {
            buffer.writeString(this.server);
        }
    }

    public GroupMember getUser() {
        return this.user;
    }

    public long getId() {
        return this.user.getId();
    }

    public boolean isOnline() {
        return this.online;
    }

    @Nullable
    public String getServer() {
        return this.server;
    }
}
