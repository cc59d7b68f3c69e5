/**
 * A friend's record changed (came online, went offline, changed server).
 */
public class FriendEventPacket implements Packet2 {
    private Entity3 friend;

    public FriendEventPacket() {
    }

    public FriendEventPacket(Entity3 friend) {
        this.friend = friend;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.friend = new Entity3(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) {
        this.friend.write(buffer);
    }

    public Entity3 getFriend() {
        return this.friend;
    }
}
