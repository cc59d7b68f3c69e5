/**
 * Carries a single name string.
 */
public class NamePacket extends Packet {
   private String name;

   public String getName() {
      return this.name;
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      zeusPacketBuffer.writeString(this.name);
   }

   public NamePacket(String name) {
      this();
      this.name = name;
   }

   public NamePacket() {
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      // Reads at most 16 characters, so longer names cannot be read back.
      this.name = zeusPacketBuffer.readString(16);
   }
}
