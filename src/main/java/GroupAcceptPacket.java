/**
 * Wire order: the leader id (long), then the accepted flag. read() and write() must keep this same
 * order.
 */
public class GroupAcceptPacket extends Packet {
   private boolean accepted;
   private long groupLeaderId;

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      this.groupLeaderId = zeusPacketBuffer.readLong();
      this.accepted = zeusPacketBuffer.readBoolean();
   }

   public GroupAcceptPacket() {
   }

   public long getGroupLeaderId() {
      return this.groupLeaderId;
   }

   /**
    * Only the leader's id is kept, not the member object.
    */
   public GroupAcceptPacket(GroupMember groupLeader, boolean accepted) {
      this.groupLeaderId = groupLeader.getId();
      this.accepted = accepted;
   }

   public boolean isAccepted() {
      return this.accepted;
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      zeusPacketBuffer.writeLong(this.groupLeaderId);
      zeusPacketBuffer.writeBoolean(this.accepted);
   }
}
