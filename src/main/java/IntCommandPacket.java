/**
 * The local player's held slot.
 */
public class IntCommandPacket implements Packet2 {
    private int slot;

    public IntCommandPacket() {
    }

    public IntCommandPacket(int slot) {
        this.slot = slot;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.slot = buffer.readInt();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeInt(this.slot);
    }

    public int getSlot() {
        return this.slot;
    }
}
