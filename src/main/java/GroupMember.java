import org.jetbrains.annotations.Nullable;

/**
 * A user of the social server as it travels in packets: the account id and, when known, the
 * display name (at most 16 characters).
 */
public class GroupMember {
    private final long id;
    @Nullable
    private final String displayName;

    public GroupMember(long id, @Nullable String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    /**
     * Wire order: id, presence flag, name.
     */
    public GroupMember(PacketBuffer buffer) {
        this.id = buffer.readLong();
        this.displayName = buffer.readBoolean() ? buffer.readString(16) : null;
    }

    public void write(PacketBuffer buffer) {
        buffer.writeLong(this.id);
        buffer.writeBoolean(this.displayName != null);
        if (this.displayName != null) {
            buffer.writeString(this.displayName);
        }
    }

    public long getId() {
        return this.id;
    }

    public long getUserId() {
        return this.id;
    }

    @Nullable
    public String getDisplayName() {
        return this.displayName;
    }
}
