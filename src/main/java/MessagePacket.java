/**
 * Carries one message string, read back with a 255-character cap.
 */
public class MessagePacket extends Packet {
   private String message;

   public MessagePacket() {
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      zeusPacketBuffer.writeString(this.message);
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      this.message = zeusPacketBuffer.readString(255);
   }

   public String getMessage() {
      return this.message;
   }

   public MessagePacket(String message) {
      this.message = message;
   }
}
