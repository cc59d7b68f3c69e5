/**
 * Packet with no body; only the UUID is sent on the wire.
 */
public class EmptyPacket extends Packet {
   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
   }
}
