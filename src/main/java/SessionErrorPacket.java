/**
 * Carries a session id and a text message; the wire order is the id (long), then the message.
 */
public class SessionErrorPacket extends Packet {
   private String message;
   private static boolean ready;
   private long sessionId;

   static void initialize() {
      if (!isReady()) {
         setReady(true);
      }
   }

   /**
    * Always returns true, whatever the ready flag holds.
    */
   public static boolean checkReady() {
      isReady();
      return true;
   }

   /**
    * Only the receiver's id is kept, not the member object.
    */
   public SessionErrorPacket(GroupMember receiver, String message) {
      this.sessionId = receiver.getId();
      this.message = message;
   }

   public static void setReady(boolean ready) {
      SessionErrorPacket.ready = ready;
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      zeusPacketBuffer.writeLong(this.sessionId);
      zeusPacketBuffer.writeString(this.message);
   }

   public long getSessionId() {
      return this.sessionId;
   }

   public String getMessage() {
      return this.message;
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      this.sessionId = zeusPacketBuffer.readLong();
      // Reads at most 255 characters; the read order must match write().
      this.message = zeusPacketBuffer.readString(255);
   }

   public static boolean isReady() {
      return ready;
   }

   public SessionErrorPacket() {
   }
}
