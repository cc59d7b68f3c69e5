/**
 * The group has a new leader.
 */
public class GroupLeaderEvent extends Widget4 {
    private final GroupMember groupLeader;

    public GroupLeaderEvent(Object source, GroupMember groupLeader) {
        super(source);
        this.groupLeader = groupLeader;
    }

    public GroupMember getGroupLeader() {
        return this.groupLeader;
    }
}
