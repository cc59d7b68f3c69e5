/**
 * One row of the local friends list: the user it stands for.
 */
public class FriendEntry {
    private final Friend user;

    public FriendEntry(Friend user) {
        this.user = user;
    }

    public Friend getUser() {
        return this.user;
    }
}
