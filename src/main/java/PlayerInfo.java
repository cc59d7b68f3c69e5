import java.util.UUID;

public class PlayerInfo implements Packet2 {
    private String username;
    private UUID uuid;

    /**
     * Field order UUID then username; read must use the same order.
     */
    @Override
    public void write(PacketBuffer zeusPacketBuffer) {
        zeusPacketBuffer.writeUUID(this.uuid);
        zeusPacketBuffer.writeString(this.username);
    }

    @Override
    public void read(PacketBuffer zeusPacketBuffer) {
        this.uuid = zeusPacketBuffer.readUUID();
        // Reads the username with a maximum length of 16.
        this.username = zeusPacketBuffer.readString(16);
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public PlayerInfo(UUID minecraftUuid, String minecraftUsername) {
        this.uuid = minecraftUuid;
        this.username = minecraftUsername;
    }

    /**
     * For decoding: both fields stay null until read is called.
     */
    public PlayerInfo() {
    }

    public String getUsername() {
        return this.username;
    }
}
