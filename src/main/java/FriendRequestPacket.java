/**
 * Packet carrying one PeerRequest. write hands serialization to the request. read replaces the
 * field with a new request built from the buffer.
 */
public class FriendRequestPacket implements Packet2 {
   private PeerRequest friendRequest;

   public FriendRequestPacket(PeerRequest friendRequest) {
      this.friendRequest = friendRequest;
   }

   public PeerRequest getFriendRequest() {
      return this.friendRequest;
   }

   /**
    * Leaves the request null, so read must fill it before write or getFriendRequest is used.
    */
   public FriendRequestPacket() {
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      this.friendRequest.write(zeusPacketBuffer);
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      this.friendRequest = new PeerRequest(zeusPacketBuffer);
   }
}
