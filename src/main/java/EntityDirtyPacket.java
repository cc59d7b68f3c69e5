/**
 * An entity's data changed and must be fetched again.
 */
public class EntityDirtyPacket implements Packet2 {
    private long entityId;

    public EntityDirtyPacket() {
    }

    public EntityDirtyPacket(long entityId) {
        this.entityId = entityId;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.entityId = buffer.readLong();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeLong(this.entityId);
    }

    public long getEntityId() {
        return this.entityId;
    }
}
