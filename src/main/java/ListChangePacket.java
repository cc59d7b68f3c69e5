/**
 * An id was added to or removed from one of the local user's lists.
 */
public class ListChangePacket implements Packet2 {
    private ListAction action;
    private long value;

    public ListChangePacket() {
    }

    public ListChangePacket(ListAction action, long value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.action = buffer.readEnum(ListAction.class);
        this.value = buffer.readLong();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeEnum(this.action);
        buffer.writeLong(this.value);
    }

    public ListAction getAction() {
        return this.action;
    }

    public long getValue() {
        return this.value;
    }
}
