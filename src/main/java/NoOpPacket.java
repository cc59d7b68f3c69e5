/**
 * Packet with no body; only the UUID is sent.
 */
public class NoOpPacket extends Packet {
   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
   }
}
