/**
 * An invite into a friend's group.
 */
public class PartyInvite {

    private final Friend friend;
    private final Group group;

    public PartyInvite(Friend friend, Group group) {
        this.friend = friend;
        this.group = group;
    }

    public Friend getFriend() {
        return friend;
    }

    public Group getGroup() {
        return group;
    }
}
