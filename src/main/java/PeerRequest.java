/**
 * A friend request between two users, stamped with the time it was made.
 */
public class PeerRequest {
    private final GroupMember sender;
    private final GroupMember receiver;
    private final long timestamp;

    public PeerRequest(GroupMember sender, GroupMember receiver, long timestamp) {
        this.sender = sender;
        this.receiver = receiver;
        this.timestamp = timestamp;
    }

    public PeerRequest(PacketBuffer buffer) {
        this.sender = new GroupMember(buffer);
        this.receiver = new GroupMember(buffer);
        this.timestamp = buffer.readLong();
    }

    public void write(PacketBuffer buffer) {
        this.sender.write(buffer);
        this.receiver.write(buffer);
        buffer.writeLong(this.timestamp);
    }

    public GroupMember getSender() {
        return this.sender;
    }

    public GroupMember getReceiver() {
        return this.receiver;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
