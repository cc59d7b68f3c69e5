/**
 * A friend request arrived.
 */
public class FriendRequestEvent extends Widget4 {
    private final PeerRequest friendRequest;

    public FriendRequestEvent(Object source, PeerRequest friendRequest) {
        super(source);
        this.friendRequest = friendRequest;
    }

    public PeerRequest getFriendRequest() {
        return this.friendRequest;
    }
}
