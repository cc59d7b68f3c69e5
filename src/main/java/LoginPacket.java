import java.util.UUID;

/**
 * A friend logged in: when, with which game account UUID and name.
 */
public class LoginPacket implements Packet2 {
    private long timestamp;
    private UUID uuid;
    private String username;

    public LoginPacket() {
    }

    public LoginPacket(long timestamp, UUID uuid, String username) {
        this.timestamp = timestamp;
        this.uuid = uuid;
        this.username = username;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.timestamp = buffer.readLong();
        this.uuid = buffer.readUuid();
        this.username = buffer.readString(16);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeLong(this.timestamp);
        buffer.writeUuid(this.uuid);
        buffer.writeString(this.username);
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
