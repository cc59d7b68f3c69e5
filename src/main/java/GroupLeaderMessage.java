/**
 * The group has a new leader.
 */
public class GroupLeaderMessage implements Packet2 {
    private GroupMember groupLeader;

    public GroupLeaderMessage() {
    }

    public GroupLeaderMessage(GroupMember groupLeader) {
        this.groupLeader = groupLeader;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.groupLeader = new GroupMember(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) {
        this.groupLeader.write(buffer);
    }

    public GroupMember getGroupLeader() {
        return this.groupLeader;
    }
}
