// Result of adding a friend (FriendPanel.onFriendAdded).
public class FriendResult {
    private final boolean successful;

    public FriendResult(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return this.successful;
    }
}
