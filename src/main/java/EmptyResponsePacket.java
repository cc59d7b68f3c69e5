import org.jetbrains.annotations.Nullable;

/**
 * Empty-body reply that shares the UUID of the NoDataPacket it answers.
 */
public class EmptyResponsePacket extends Packet {
   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
   }

   public EmptyResponsePacket(@Nullable NoDataPacket packet) {
      super(packet);
   }

   public EmptyResponsePacket() {
   }
}
