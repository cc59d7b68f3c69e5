/**
 * A user changed display name.
 */
public class ProfileNameEvent extends Widget4 {
    private final long userId;
    private final String key;

    public ProfileNameEvent(Object source, long userId, String key) {
        super(source);
        this.userId = userId;
        this.key = key;
    }

    public long getUserId() {
        return this.userId;
    }

    public String getKey() {
        return this.key;
    }
}
