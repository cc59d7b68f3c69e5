// Reply to a join request (UserNode.onJoinResult).
public class JoinResponse {
    private final JoinStatus joinStatus;

    public JoinResponse(JoinStatus joinStatus) {
        this.joinStatus = joinStatus;
    }

    public JoinStatus getJoinStatus() {
        return this.joinStatus;
    }
}
