import org.jetbrains.annotations.Nullable;

/**
 * Answers a LoginRequestPacket. The user follows the result only when it is SUCCESSFUL.
 */
public class LoginResultPacket extends Packet {
    private LoginResultCode result;
    @Nullable
    private GroupMember user;

    public LoginResultPacket() {
    }

    public LoginResultPacket(LoginRequestPacket packet, LoginResultCode result, @Nullable GroupMember user) {
        super(packet);
        this.result = result;
        this.user = user;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.result = buffer.readEnum(LoginResultCode.class);
        if (buffer.readBoolean()) {
            this.user = new GroupMember(buffer);
        }
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeEnum(this.result);
        buffer.writeBoolean(this.user != null);
        if (this.user != null) {
            this.user.write(buffer);
        }
    }

    public LoginResultCode getResult() {
        return this.result;
    }

    @Nullable
    public GroupMember getUser() {
        return this.user;
    }
}
