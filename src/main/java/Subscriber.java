import java.util.function.BiConsumer;

/**
 * Registers a handler for a named channel of server events.
 */
public interface Subscriber {
    void subscribe(String channel, BiConsumer subscriber);

    /**
     * Finds the friend of that name in the friend list and hands it on, or null and the name
     * when there is none.
     */
    default void lookupFriend(String name, BiConsumer<Friend, String> result) {
        for (Object entry : Client.instance.getSession().getSocial().getFriendList().getFriends()) {
            Friend friend = (Friend) entry;
            if (friend.getName() != null && friend.getName().equalsIgnoreCase(name)) {
                result.accept(friend, null);
                return;
            }
        }
        result.accept(null, name);
    }
}
