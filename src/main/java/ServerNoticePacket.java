/**
 * A notice from the server to every user.
 */
public class ServerNoticePacket implements Packet2 {
    private String payload;

    public ServerNoticePacket() {
    }

    public ServerNoticePacket(String payload) {
        this.payload = payload;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.payload = buffer.readString(255);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeString(this.payload);
    }

    public String getPayload() {
        return this.payload;
    }
}
