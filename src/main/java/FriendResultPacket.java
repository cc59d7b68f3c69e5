/**
 * Answers a FriendPacket.
 */
public class FriendResultPacket extends Packet {
    private ResponseCode response;

    public FriendResultPacket() {
    }

    public FriendResultPacket(FriendPacket packet, ResponseCode response) {
        super(packet);
        this.response = response;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.response = buffer.readEnum(ResponseCode.class);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeEnum(this.response);
    }

    public ResponseCode getResponse() {
        return this.response;
    }
}
