/**
 * Answers a GroupRequestPacket.
 */
public class GroupResultPacket extends Packet {
    private GroupResultCode result;

    public GroupResultPacket() {
    }

    public GroupResultPacket(GroupRequestPacket packet, GroupResultCode result) {
        super(packet);
        this.result = result;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.result = buffer.readEnum(GroupResultCode.class);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeEnum(this.result);
    }

    public GroupResultCode getResult() {
        return this.result;
    }
}
