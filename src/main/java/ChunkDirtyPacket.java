/**
 * A user's data changed and must be fetched again.
 */
public class ChunkDirtyPacket implements Packet2 {
    private long userId;

    public ChunkDirtyPacket() {
    }

    public ChunkDirtyPacket(long userId) {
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
