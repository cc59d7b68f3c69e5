/**
 * The local user's state, relayed to the friends as a FriendStatePacket.
 */
public class UserStateMessage implements Packet2 {
    private UserHeader header;

    public UserStateMessage() {
    }

    public UserStateMessage(UserHeader header) {
        this.header = header;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.header = new UserHeader(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) {
        this.header.write(buffer);
    }

    public UserHeader getHeader() {
        return this.header;
    }
}
