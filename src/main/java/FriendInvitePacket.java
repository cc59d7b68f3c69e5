/**
 * Sends the full member record, not just an id.
 */
public class FriendInvitePacket extends Packet {
   private GroupMember invited;
   private static String[] options;

   public static void setOptions(String[] options) {
      FriendInvitePacket.options = options;
   }

   static void initialize() {
      if (getOptions() != null) {
         setOptions(new String[5]);
      }

   }

   public FriendInvitePacket() {
   }

   public FriendInvitePacket(GroupMember invited) {
      this.invited = invited;
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      // invited must be set, so the no-arg constructor is only for reading.
      this.invited.write(zeusPacketBuffer);
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      this.invited = new GroupMember(zeusPacketBuffer);
   }

   public static String[] getOptions() {
      return options;
   }

   public GroupMember getInvited() {
      return this.invited;
   }
}
