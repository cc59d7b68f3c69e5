import java.util.ArrayList;
import java.util.List;

/**
 * A group: its id, its owner and its members, the owner among them.
 */
public class PartyData {
    private final long id;
    private final GroupMember owner;
    private final List members = new ArrayList<>();

    public PartyData(long id, GroupMember owner, List members) {
        this.id = id;
        this.owner = owner;
        this.members.addAll(members);
    }

    /**
     * Wire order: id, owner, member count, members.
     */
    public PartyData(PacketBuffer buffer) {
        this.id = buffer.readLong();
        this.owner = new GroupMember(buffer);
        int count = buffer.readVarInt();
        for (int i = 0; i < count; ++i) {
            this.members.add(new GroupMember(buffer));
        }
    }

    public void write(PacketBuffer buffer) {
        buffer.writeLong(this.id);
        this.owner.write(buffer);
        buffer.writeVarInt(this.members.size());
        for (GroupMember member : (List<GroupMember>)this.members) {
            member.write(buffer);
        }
    }

    public long getId() {
        return this.id;
    }

    /** The group's name: its owner's display name, else the owner's id. */
    public String getName() {
        return this.owner.getDisplayName() != null ? this.owner.getDisplayName() : String.valueOf(this.owner.getId());
    }

    public GroupMember getOwner() {
        return this.owner;
    }

    public List getMembers() {
        return this.members;
    }
}
