/**
 * Answers a VersionPacket with a ResponseResult, reusing the version packet's UUID.
 */
public class ResponseWrapperPacket extends Packet {
   private ResponseResult response;

   public ResponseWrapperPacket() {
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      zeusPacketBuffer.writeEnum(this.response);
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      this.response = (ResponseResult)zeusPacketBuffer.readEnum(ResponseResult.class);
   }

   public ResponseResult getResponse() {
      return this.response;
   }

   /**
    * super(packet) copies the UUID of the VersionPacket being answered.
    */
   public ResponseWrapperPacket(VersionPacket packet, ResponseResult response) {
      super(packet);
      this.response = response;
   }
}
