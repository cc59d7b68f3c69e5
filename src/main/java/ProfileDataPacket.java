/**
 * The local user's stored settings, as JSON.
 */
public class ProfileDataPacket implements Packet2 {
    private String data;

    public ProfileDataPacket() {
    }

    public ProfileDataPacket(String data) {
        this.data = data;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.data = buffer.readString(32767);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeString(this.data);
    }

    public String getData() {
        return this.data;
    }
}
