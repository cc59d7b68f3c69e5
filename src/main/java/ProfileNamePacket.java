/**
 * A user changed display name; key is the new name.
 */
public class ProfileNamePacket implements Packet2 {
    private long userId;
    private String key;

    public ProfileNamePacket() {
    }

    public ProfileNamePacket(long userId, String key) {
        this.userId = userId;
        this.key = key;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.userId = buffer.readLong();
        this.key = buffer.readString(16);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeLong(this.userId);
        buffer.writeString(this.key);
    }

    public long getUserId() {
        return this.userId;
    }

    public String getKey() {
        return this.key;
    }
}
