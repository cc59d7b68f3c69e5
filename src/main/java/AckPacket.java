/**
 * Answers a friend request from the user with this id: accept or decline.
 */
public class AckPacket extends Packet {
    private long userId;
    private boolean accept;

    public AckPacket() {
    }

    public AckPacket(long userId, boolean accept) {
        this.userId = userId;
        this.accept = accept;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.userId = buffer.readLong();
        this.accept = buffer.readBoolean();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeLong(this.userId);
        buffer.writeBoolean(this.accept);
    }

    public long getUserId() {
        return this.userId;
    }

    public boolean isAccept() {
        return this.accept;
    }
}
