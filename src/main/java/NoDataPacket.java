/**
 * Keep-alive; no body.
 */
public class NoDataPacket extends Packet {

    public NoDataPacket() {
    }

    @Override
    public void read(PacketBuffer buffer) {
    }

    @Override
    public void write(PacketBuffer buffer) {
    }
}
