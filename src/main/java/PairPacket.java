/**
 * One keyed value the client reports; the value is sent in its string form.
 */
public class PairPacket implements Packet2 {
    private PairKey key;
    private String value;

    public PairPacket() {
    }

    public PairPacket(PairKey key, Object value) {
        this.key = key;
        this.value = String.valueOf(value);
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.key = buffer.readEnum(PairKey.class);
        this.value = buffer.readString(255);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeEnum(this.key);
        buffer.writeString(this.value);
    }

    public PairKey getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }
}
