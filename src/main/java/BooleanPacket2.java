/**
 * A packet carrying one boolean flag, written and read as a single boolean through PacketBuffer;
 * the no-argument constructor leaves it false until read fills it.
 */
public class BooleanPacket2 implements Packet2 {
   private boolean atLocation;

   public boolean isAtLocation() {
      return this.atLocation;
   }

   public BooleanPacket2(boolean atLocation) {
      this.atLocation = atLocation;
   }

   @Override
   public void read(PacketBuffer buffer) {
      this.atLocation = buffer.readBoolean();
   }

   @Override
   public void write(PacketBuffer buffer) {
      buffer.writeBoolean(this.atLocation);
   }

   public BooleanPacket2() {
   }
}
