/**
 * Friend requests made from the friends section.
 */
public class FriendService {
    /**
     * Sends the social server a friend request for the user of that name; its answer arrives
     * through the connection's listeners.
     */
    public static void enumerateUsers(String name) {
        ClientServices.getInstance().getFriendService().requestFriendInvite(new GroupMember(0L, name), result -> Log2.post(new Notification(Level.INFO, name)), () -> { });
    }
}
