/**
 * Tracking data for users; ids and data are indexed together.
 */
public class BlockChangesPacket implements Packet2 {
    private long[] ids;
    private TrackingData[] data;

    public BlockChangesPacket() {
    }

    public BlockChangesPacket(long[] ids, TrackingData[] data) {
        this.ids = ids;
        this.data = data;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.ids = new long[buffer.readVarInt()];
        for (int i = 0; i < this.ids.length; ++i) {
            this.ids[i] = buffer.readLong();
        }
        this.data = new TrackingData[buffer.readVarInt()];
        for (int i = 0; i < this.data.length; ++i) {
            this.data[i] = new TrackingData(buffer);
        }
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeVarInt(this.ids.length);
        for (long value : this.ids) {
            buffer.writeLong(value);
        }
        buffer.writeVarInt(this.data.length);
        for (TrackingData value : this.data) {
            value.writeTo(buffer);
        }
    }

    public long[] getIds() {
        return this.ids;
    }

    public TrackingData[] getData() {
        return this.data;
    }
}
