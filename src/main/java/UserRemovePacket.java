/**
 * A user left the local user's world.
 */
public class UserRemovePacket implements Packet2 {
    private long userId;

    public UserRemovePacket() {
    }

    public UserRemovePacket(long userId) {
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
