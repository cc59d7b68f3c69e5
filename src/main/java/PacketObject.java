/**
 * A payload the server sent on a named channel.
 */
public class PacketObject {

    private final String channel;
    private final byte[] data;

    public PacketObject(String channel, byte[] data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public byte[] getData() {
        return data;
    }
}
