/**
 * Sends the full friend member record.
 */
public class FriendPacket extends Packet {
   private GroupMember friend;

   public GroupMember getFriend() {
      return this.friend;
   }

   public FriendPacket(GroupMember friend) {
      this.friend = friend;
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      this.friend.write(zeusPacketBuffer);
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      this.friend = new GroupMember(zeusPacketBuffer);
   }

   public FriendPacket() {
   }
}
