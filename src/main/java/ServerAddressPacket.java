import org.jetbrains.annotations.Nullable;

/**
 * Packet carrying an optional server address. It is written as a boolean presence flag, followed
 * by the string only when the address is non-null.
 */
public class ServerAddressPacket implements Packet2 {
   private String serverAddress;

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      // The string is read only when the flag is true, capped at 255; otherwise the field keeps
      // its earlier value.
      if (zeusPacketBuffer.readBoolean()) {
         this.serverAddress = zeusPacketBuffer.readString(255);
      }
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      zeusPacketBuffer.writeBoolean(this.serverAddress != null);
      if (this.serverAddress != null) {
         zeusPacketBuffer.writeString(this.serverAddress);
      }
   }

   public ServerAddressPacket(String serverAddress) {
      this.serverAddress = serverAddress;
   }

   /**
    * Leaves the address null until read fills it; writing such an instance sends only a false
    * flag.
    */
   public ServerAddressPacket() {
   }

   @Nullable
   public String getServerAddress() {
      return this.serverAddress;
   }
}
