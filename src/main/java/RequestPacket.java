/**
 * An action on a member of the local user's group (by user id).
 */
public class RequestPacket extends Packet {
    private long memberId;

    public RequestPacket() {
    }

    public RequestPacket(GroupMember member) {
        this.memberId = member.getId();
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.memberId = buffer.readLong();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeLong(this.memberId);
    }

    public long getMemberId() {
        return this.memberId;
    }
}
