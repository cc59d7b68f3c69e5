/**
 * Answers a FriendInvitePacket.
 */
public class ResultPacket extends Packet {
    private ResultCode result;

    public ResultPacket() {
    }

    public ResultPacket(FriendInvitePacket packet, ResultCode result) {
        super(packet);
        this.result = result;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.result = buffer.readEnum(ResultCode.class);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeEnum(this.result);
    }

    public ResultCode getResult() {
        return this.result;
    }
}
