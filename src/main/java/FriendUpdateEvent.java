/**
 * A friend's record changed.
 */
public class FriendUpdateEvent extends Widget4 {
    private final Entity3 friend;

    public FriendUpdateEvent(Object source, Entity3 friend) {
        super(source);
        this.friend = friend;
    }

    public Entity3 getFriend() {
        return this.friend;
    }
}
