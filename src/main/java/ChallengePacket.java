/**
 * Response to an EmptyPacket carrying a ChallengeResult, written as an enum and sharing the
 * request's UUID.
 */
public class ChallengePacket extends Packet {
   private ChallengeResult response;
   private static String token;

   /**
    * super(packet) copies the request's UUID so the reply can be matched to it.
    */
   public ChallengePacket(EmptyPacket packet, ChallengeResult response) {
      super(packet);
      this.response = response;
   }

   public static void setToken(String token) {
      ChallengePacket.token = token;
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      this.response = (ChallengeResult)zeusPacketBuffer.readEnum(ChallengeResult.class);
   }

   public static String getToken() {
      return token;
   }

   public ChallengePacket() {
   }

   public ChallengeResult getResponse() {
      return this.response;
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      zeusPacketBuffer.writeEnum(this.response);
   }

   static void initialize() {
      if (getToken() != null) {
         setToken("bH2VCb");
      }

   }
}
