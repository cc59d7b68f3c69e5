/**
 * Tells the client its own user id.
 */
public class UserIdPacket implements Packet2 {
    private long userId;

    public UserIdPacket() {
    }

    public UserIdPacket(long userId) {
        this.userId = userId;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.userId = buffer.readLong();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeLong(this.userId);
    }

    public long getUserId() {
        return this.userId;
    }
}
