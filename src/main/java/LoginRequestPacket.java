import java.util.UUID;

/**
 * Logs in: the name chosen by the user, then the game account's UUID and name.
 */
public class LoginRequestPacket extends Packet {
    private String name;
    private UUID accountUuid;
    private String accountName;

    public LoginRequestPacket() {
    }

    public LoginRequestPacket(String name, UUID accountUuid, String accountName) {
        this.name = name;
        this.accountUuid = accountUuid;
        this.accountName = accountName;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.name = buffer.readString(16);
        this.accountUuid = buffer.readUuid();
        this.accountName = buffer.readString(16);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeString(this.name);
        buffer.writeUuid(this.accountUuid);
        buffer.writeString(this.accountName);
    }

    public String getName() {
        return this.name;
    }

    public UUID getAccountUuid() {
        return this.accountUuid;
    }

    public String getAccountName() {
        return this.accountName;
    }
}
