/**
 * A friend sent a new state.
 */
public class FriendEntryEvent extends Widget4 {
    private final GroupMember friend;
    private final UserHeader userState;

    public FriendEntryEvent(Object source, GroupMember friend, UserHeader userState) {
        super(source);
        this.friend = friend;
        this.userState = userState;
    }

    public GroupMember getFriend() {
        return this.friend;
    }

    public UserHeader getUserState() {
        return this.userState;
    }
}
