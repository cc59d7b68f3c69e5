/**
 * Asks the server to refresh the local user's group; no body.
 */
public class SessionRequestPacket extends Packet {

    public SessionRequestPacket() {
    }

    @Override
    public void read(PacketBuffer buffer) {
    }

    @Override
    public void write(PacketBuffer buffer) {
    }
}
