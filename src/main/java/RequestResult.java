// Outcome of a social request (FriendPanel.showInviteResult).
public class RequestResult {
    public enum Result {
        SUCCESS, ERROR, FAILED, REJECTED, EXPIRED
    }

    private final Result result;

    public RequestResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return this.result;
    }
}
