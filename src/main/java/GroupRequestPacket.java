/**
 * Asks the user with this id to join the local user's group.
 */
public class GroupRequestPacket extends Packet {
    private long userId;

    public GroupRequestPacket() {
    }

    public GroupRequestPacket(GroupMember user) {
        this.userId = user.getId();
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.userId = buffer.readLong();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeLong(this.userId);
    }

    public long getUserId() {
        return this.userId;
    }
}
