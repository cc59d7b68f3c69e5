// Reply of the social service to a profile request; FriendPanel reads it as a RequestResult.
public class ProfileResponse extends RequestResult {

    public ProfileResponse(Result result) {
        super(result);
    }
}
