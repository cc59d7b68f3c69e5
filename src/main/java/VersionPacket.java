/**
 * Carries a protocol version as a single int.
 */
public class VersionPacket extends Packet {
   private int protocolVersion;
   private static int defaultProtocolVersion;

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      this.protocolVersion = zeusPacketBuffer.readInt();
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      zeusPacketBuffer.writeInt(this.protocolVersion);
   }

   public VersionPacket(int protocolVersion) {
      this.protocolVersion = protocolVersion;
   }

   public VersionPacket() {
   }

   public static int getDefaultProtocolVersion() {
      return defaultProtocolVersion;
   }

   public int getProtocolVersion() {
      return this.protocolVersion;
   }

   /**
    * Sets the shared default version to 18 on every call.
    */
   static void initialize() {
      setDefaultProtocolVersion(18);
   }

   public static void setDefaultProtocolVersion(int version) {
      defaultProtocolVersion = version;
   }
}
