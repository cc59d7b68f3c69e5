/**
 * Answers a NoOpPacket (leaving the group) with a ResponseData, reusing the request's UUID.
 */
public class ResponsePacket3 extends Packet {
    private ResponseData response;

    public ResponsePacket3() {
    }

    public ResponsePacket3(NoOpPacket packet, ResponseData response) {
        super(packet);
        this.response = response;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.response = buffer.readEnum(ResponseData.class);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeEnum(this.response);
    }

    public ResponseData getResponse() {
        return this.response;
    }
}
