/**
 * A group invite waits for an answer from this user.
 */
public class PendingProfileEvent extends Widget4 {
    private final Friend friend;

    public PendingProfileEvent(Object source, Friend friend) {
        super(source);
        this.friend = friend;
    }

    public Friend getFriend() {
        return this.friend;
    }
}
