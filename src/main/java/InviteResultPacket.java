/**
 * Answers an InvitePacket.
 */
public class InviteResultPacket extends Packet {
    private ResponseCode response;

    public InviteResultPacket() {
    }

    public InviteResultPacket(InvitePacket packet, ResponseCode response) {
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
