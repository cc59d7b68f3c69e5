/**
 * Answers a UsernamePacket with the result, the name that was asked for and, on COOLDOWN, the
 * milliseconds until the name may change again.
 */
public class StatusResultPacket extends Packet {
    private StatusCode result;
    private String text;
    private long remainingMillis;

    public StatusResultPacket() {
    }

    public StatusResultPacket(UsernamePacket packet, StatusCode result, String text, long remainingMillis) {
        super(packet);
        this.result = result;
        this.text = text;
        this.remainingMillis = remainingMillis;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.result = buffer.readEnum(StatusCode.class);
        this.text = buffer.readString(16);
        this.remainingMillis = buffer.readLong();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeEnum(this.result);
        buffer.writeString(this.text);
        buffer.writeLong(this.remainingMillis);
    }

    public StatusCode getResult() {
        return this.result;
    }

    public String getText() {
        return this.text;
    }

    public long getRemainingMillis() {
        return this.remainingMillis;
    }
}
