// Reply of the friend service to a friend request.
public class FriendRequestResponse extends FriendRequestResult {

    public FriendRequestResponse(ResponseStatus status) {
        super(status);
    }
}
