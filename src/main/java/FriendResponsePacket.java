import org.jetbrains.annotations.Nullable;

/**
 * Answers a NamePacket. The friend request follows only when the response is SENT.
 */
public class FriendResponsePacket extends Packet {
    private PacketResponseCode response;
    @Nullable
    private PeerRequest friendRequest;

    public FriendResponsePacket() {
    }

    public FriendResponsePacket(NamePacket packet, PacketResponseCode response, @Nullable PeerRequest friendRequest) {
        super(packet);
        this.response = response;
        this.friendRequest = friendRequest;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.response = buffer.readEnum(PacketResponseCode.class);
        if (buffer.readBoolean()) {
            this.friendRequest = new PeerRequest(buffer);
        }
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeEnum(this.response);
        buffer.writeBoolean(this.friendRequest != null);
        if (this.friendRequest != null) {
            this.friendRequest.write(buffer);
        }
    }

    public PacketResponseCode getResponse() {
        return this.response;
    }

    @Nullable
    public PeerRequest getFriendRequest() {
        return this.friendRequest;
    }
}
