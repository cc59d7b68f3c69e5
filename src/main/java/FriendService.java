/**
 * Friend requests made from the friends section.
 */
public class FriendService {
    /**
     * Sends the social server a friend request for the user of that name and shows its answer: an
     * error when the server refuses it (no such user, already friends, already asked).
     */
    public static void enumerateUsers(String name) {
        ClientServices.getInstance().getConnection().requestByString(name, reply -> {
            PacketResponseCode code = ((FriendResponsePacket)reply).getResponse();
            Log2.post(code == PacketResponseCode.SENT ? Level.SUCCESS : Level.ERROR, name + ": " + code);
        });
    }
}
