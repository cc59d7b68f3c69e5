/**
 * Asks for the friend list and the pending friend requests; no body.
 */
public class FriendListRequest extends Packet {

    public FriendListRequest() {
    }

    @Override
    public void read(PacketBuffer buffer) {
    }

    @Override
    public void write(PacketBuffer buffer) {
    }
}
