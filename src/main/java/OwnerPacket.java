/**
 * The group has a new owner.
 */
public class OwnerPacket implements Packet2 {
    private GroupMember owner;

    public OwnerPacket() {
    }

    public OwnerPacket(GroupMember owner) {
        this.owner = owner;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.owner = new GroupMember(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) {
        this.owner.write(buffer);
    }

    public GroupMember getOwner() {
        return this.owner;
    }
}
