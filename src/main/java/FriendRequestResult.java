// Result of a friend request (FriendRequestButton.showResult).
public class FriendRequestResult {
    private final ResponseStatus status;

    public FriendRequestResult(ResponseStatus status) {
        this.status = status;
    }

    public ResponseStatus getStatus() {
        return this.status;
    }
}
