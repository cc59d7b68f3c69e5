/**
 * A location that another user pinged.
 */
public class LocationUpdatePacket implements Packet2 {
    private long entityId;
    private LocationData location;

    public LocationUpdatePacket() {
    }

    public LocationUpdatePacket(long entityId, LocationData location) {
        this.entityId = entityId;
        this.location = location;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.entityId = buffer.readLong();
        this.location = new LocationData(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeLong(this.entityId);
        this.location.write(buffer);
    }

    public long getEntityId() {
        return this.entityId;
    }

    public LocationData getLocation() {
        return this.location;
    }
}
