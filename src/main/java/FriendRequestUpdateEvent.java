/**
 * A friend request was sent.
 */
public class FriendRequestUpdateEvent extends Widget4 {
    private final PeerRequest friendRequest;

    public FriendRequestUpdateEvent(Object source, PeerRequest friendRequest) {
        super(source);
        this.friendRequest = friendRequest;
    }

    public PeerRequest getFriendRequest() {
        return this.friendRequest;
    }
}
