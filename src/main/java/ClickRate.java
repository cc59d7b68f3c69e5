/**
 * The local player's clicks per second.
 */
public class ClickRate implements Packet2 {
    private int rate;

    public ClickRate() {
    }

    public ClickRate(int rate) {
        this.rate = rate;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.rate = buffer.readInt();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeInt(this.rate);
    }

    public int getRate() {
        return this.rate;
    }
}
