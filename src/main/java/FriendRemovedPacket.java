/**
 * A friendship ended; key is the id of the user who ended it.
 */
public class FriendRemovedPacket implements Packet2 {
    private GroupMember friend;
    private long key;

    public FriendRemovedPacket() {
    }

    public FriendRemovedPacket(GroupMember friend, long key) {
        this.friend = friend;
        this.key = key;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.friend = new GroupMember(buffer);
        this.key = buffer.readLong();
    }

    @Override
    public void write(PacketBuffer buffer) {
        this.friend.write(buffer);
        buffer.writeLong(this.key);
    }

    public GroupMember getFriend() {
        return this.friend;
    }

    public long getKey() {
        return this.key;
    }
}
