// Reply of the social service to an add-friend request.
public class FriendAddResponse extends FriendResult {

    public FriendAddResponse(boolean successful) {
        super(successful);
    }
}
