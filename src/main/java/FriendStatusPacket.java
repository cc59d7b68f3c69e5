/**
 * Reply to an AckPacket. Wire order: request id, then status; the friend record follows only when
 * the status is ACCEPTED.
 */
public class FriendStatusPacket extends Packet {
   private FriendStatus status;
   private Entity3 friend;
   private static String token;
   private long requestId;

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      zeusPacketBuffer.writeLong(this.requestId);
      zeusPacketBuffer.writeEnum(this.status);
      // friend must be non-null when the status is ACCEPTED.
      if (this.status == FriendStatus.ACCEPTED) {
         this.friend.write(zeusPacketBuffer);
      }

   }

   /**
    * Accepted constructor: the status is forced to ACCEPTED so the friend record is written.
    */
   public FriendStatusPacket(AckPacket packet, long id, Entity3 friendModel) {
      this(packet, id, FriendStatus.ACCEPTED);
      this.friend = friendModel;
   }

   public static String getToken() {
      return token;
   }

   public FriendStatusPacket(AckPacket packet, long id, FriendStatus status) {
      super(packet);
      this.requestId = id;
      this.status = status;
   }

   static void initialize() {
      if (getToken() != null) {
         setToken("ETbDob");
      }

   }

   public FriendStatusPacket() {
   }

   public static void setToken(String token) {
      FriendStatusPacket.token = token;
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      this.requestId = zeusPacketBuffer.readLong();
      this.status = (FriendStatus)zeusPacketBuffer.readEnum(FriendStatus.class);
      // For any other status, friend stays null.
      if (this.status == FriendStatus.ACCEPTED) {
         this.friend = new Entity3(zeusPacketBuffer);
      }

   }

   public FriendStatus getStatus() {
      return this.status;
   }

   public long getRequestId() {
      return this.requestId;
   }

   public Entity3 getFriend() {
      return this.friend;
   }
}
