import org.jetbrains.annotations.Nullable;

/**
 * Reply to a GroupAcceptPacket. The group data follows the result on the wire only when the result
 * is SUCCESSFULLY_ACCEPTED.
 */
public class GroupJoinResponsePacket extends Packet {
   private PartyData group;
   private GroupJoinResult result;

   public GroupJoinResponsePacket(GroupAcceptPacket packet, GroupJoinResult response) {
      super(packet);
      this.result = response;
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      this.result = (GroupJoinResult)zeusPacketBuffer.readEnum(GroupJoinResult.class);
      // Any other result leaves group null, which is why getGroup() is @Nullable.
      if (this.result == GroupJoinResult.SUCCESSFULLY_ACCEPTED) {
         this.group = new PartyData(zeusPacketBuffer);
      }

   }

   public GroupJoinResult getResult() {
      return this.result;
   }

   @Nullable
   public PartyData getGroup() {
      return this.group;
   }

   public GroupJoinResponsePacket() {
   }

   /**
    * Success constructor: sets the result to SUCCESSFULLY_ACCEPTED so write() serialises the
    * group.
    */
   public GroupJoinResponsePacket(GroupAcceptPacket packet, PartyData group) {
      this(packet, GroupJoinResult.SUCCESSFULLY_ACCEPTED);
      this.group = group;
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      zeusPacketBuffer.writeEnum(this.result);
      // Must stay in step with read(); group must be non-null when this branch runs.
      if (this.result == GroupJoinResult.SUCCESSFULLY_ACCEPTED) {
         this.group.write(zeusPacketBuffer);
      }

   }
}
