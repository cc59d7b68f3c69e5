// Result of a friend request (FriendRequestButton.showResult).
public class FriendRequestResult {
    private final RequestResult.Result status;

    public FriendRequestResult(RequestResult.Result status) {
        this.status = status;
    }

    public RequestResult.Result getStatus() {
        return this.status;
    }
}
