/**
 * Answers a RequestPacket with a ResponseCode, reusing the request's UUID so the two can be
 * matched.
 */
public class ResponsePacket2 extends Packet {
   private ResponseCode response;

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      zeusPacketBuffer.writeEnum(this.response);
   }

   public ResponsePacket2() {
   }

   public ResponsePacket2(RequestPacket packet, ResponseCode response) {
      super(packet);
      this.response = response;
   }

   public ResponseCode getResponse() {
      return this.response;
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      this.response = (ResponseCode)zeusPacketBuffer.readEnum(ResponseCode.class);
   }
}
