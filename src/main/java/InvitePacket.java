/**
 * Sends only the invited member's id, as a single long.
 */
public class InvitePacket extends Packet {
   private long inviteId;

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      zeusPacketBuffer.writeLong(this.inviteId);
   }

   public InvitePacket(GroupMember invited) {
      this.inviteId = invited.getId();
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      this.inviteId = zeusPacketBuffer.readLong();
   }

   public InvitePacket() {
   }

   public long getInviteId() {
      return this.inviteId;
   }
}
