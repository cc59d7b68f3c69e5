import java.util.ArrayList;
import java.util.List;

/**
 * Friends, incoming requests and outgoing requests. On the wire each list is a varint count
 * followed by that many entries.
 */
public class FriendListPacket extends Packet {
   private final List friends = new ArrayList<>();
   private final List outgoingRequests;
   private final List incomingRequests = new ArrayList<>();

   public List getIncomingRequests() {
      return this.incomingRequests;
   }

   public List getOutgoingRequests() {
      return this.outgoingRequests;
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      // The three sections must be read in the same order write() emits them: friends, then
      // incoming, then outgoing.
      int friendCount = zeusPacketBuffer.readVarInt();

      for(int i = 0; i < friendCount; ++i) {
         Entity3 friend = new Entity3(zeusPacketBuffer);
         this.friends.add(friend);
      }

      int incomingCount = zeusPacketBuffer.readVarInt();

      for(int i = 0; i < incomingCount; ++i) {
         this.incomingRequests.add(new PeerRequest(zeusPacketBuffer));
      }

      int outgoingCount = zeusPacketBuffer.readVarInt();

      for(int i = 0; i < outgoingCount; ++i) {
         this.outgoingRequests.add(new PeerRequest(zeusPacketBuffer));
      }

   }

   /**
    * The given lists are copied in, so later changes to the arguments are not reflected here.
    */
   public FriendListPacket(FriendListRequest packet, List friends, List incomingRequests, List outgoingRequests) {
      super(packet);
      this.outgoingRequests = new ArrayList<>();
      this.friends.addAll(friends);
      this.incomingRequests.addAll(incomingRequests);
      this.outgoingRequests.addAll(outgoingRequests);
   }

   public FriendListPacket() {
      this.outgoingRequests = new ArrayList<>();
   }

   public List getFriends() {
      return this.friends;
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      // A count of zero writes just the varint and no entries.
      zeusPacketBuffer.writeVarInt(this.friends.size());

      for(Entity3 friend : (List<Entity3>)this.friends) {
         friend.write(zeusPacketBuffer);
      }

      zeusPacketBuffer.writeVarInt(this.incomingRequests.size());

      for(PeerRequest request : (List<PeerRequest>)this.incomingRequests) {
         request.write(zeusPacketBuffer);
      }

      zeusPacketBuffer.writeVarInt(this.outgoingRequests.size());

      for(PeerRequest request : (List<PeerRequest>)this.outgoingRequests) {
         request.write(zeusPacketBuffer);
      }

   }
}
