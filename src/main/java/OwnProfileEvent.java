/**
 * The local user's own profile changed.
 */
public class OwnProfileEvent extends Widget4 {
    private final ItemModel profile;

    public OwnProfileEvent(Object source, ItemModel profile) {
        super(source);
        this.profile = profile;
    }

    public ItemModel getProfile() {
        return this.profile;
    }
}
