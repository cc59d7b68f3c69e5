/**
 * The server told the local user id.
 */
public class UserIdEvent extends Widget4 {
    private final long userId;

    public UserIdEvent(Object source, long userId) {
        super(source);
        this.userId = userId;
    }

    public long getUserId() {
        return this.userId;
    }
}
