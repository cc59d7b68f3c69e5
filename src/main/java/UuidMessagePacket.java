import java.util.UUID;

/**
 * The local player's game profile: UUID and name.
 */
public class UuidMessagePacket implements Packet2 {
    private UUID uuid;
    private String name;

    public UuidMessagePacket() {
    }

    public UuidMessagePacket(UUID uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.uuid = buffer.readUuid();
        this.name = buffer.readString(16);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeUuid(this.uuid);
        buffer.writeString(this.name);
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public String getName() {
        return this.name;
    }
}
