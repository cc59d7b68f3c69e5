/**
 * A friendship ended.
 */
public class FriendRemovedEvent extends Widget4 {
    private final GroupMember friend;
    private final long key;

    public FriendRemovedEvent(Object source, GroupMember friend, long key) {
        super(source);
        this.friend = friend;
        this.key = key;
    }

    public GroupMember getFriend() {
        return this.friend;
    }

    public long getKey() {
        return this.key;
    }
}
