/**
 * A user answered or took an invite.
 */
public class ProfileEvent extends Widget4 {
    private final Friend friend;

    public ProfileEvent(Object source, Friend friend) {
        super(source);
        this.friend = friend;
    }

    public Friend getFriend() {
        return this.friend;
    }
}
