/**
 * The local user was removed from the group; no body.
 */
public class DisconnectPacket implements Packet2 {

    public DisconnectPacket() {
    }

    @Override
    public void read(PacketBuffer buffer) {
    }

    @Override
    public void write(PacketBuffer buffer) {
    }
}
