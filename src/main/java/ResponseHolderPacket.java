/**
 * Answers a SessionRequestPacket with a ResponseValue, reusing the request's UUID.
 */
public class ResponseHolderPacket extends Packet {
   private ResponseValue response;

   /**
    * super(packet) copies the request's UUID for matching.
    */
   public ResponseHolderPacket(SessionRequestPacket packet, ResponseValue response) {
      super(packet);
      this.response = response;
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      zeusPacketBuffer.writeEnum(this.response);
   }

   public ResponseValue getResponse() {
      return this.response;
   }

   public ResponseHolderPacket() {
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      this.response = (ResponseValue)zeusPacketBuffer.readEnum(ResponseValue.class);
   }
}
