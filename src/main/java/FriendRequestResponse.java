// Reply of the friend service to a friend request.
public class FriendRequestResponse extends FriendRequestResult {

    public FriendRequestResponse(RequestResult.Result status) {
        super(status);
    }
}
