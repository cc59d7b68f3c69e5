/**
 * Answers a UsernamePacket with the result and the name that was asked for.
 */
public class StatusResultPacket extends Packet {
    private StatusCode result;
    private String text;

    public StatusResultPacket() {
    }

    public StatusResultPacket(UsernamePacket packet, StatusCode result, String text) {
        super(packet);
        this.result = result;
        this.text = text;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.result = buffer.readEnum(StatusCode.class);
        this.text = buffer.readString(16);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeEnum(this.result);
        buffer.writeString(this.text);
    }

    public StatusCode getResult() {
        return this.result;
    }

    public String getText() {
        return this.text;
    }
}
