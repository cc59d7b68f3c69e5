import java.util.UUID;

import org.jetbrains.annotations.Nullable;

/**
 * Base packet. On the wire each packet is a UUID followed by the subclass body.
 */
public abstract class Packet implements Packet2 {
   private static String key;
   private UUID uuid;

   public UUID getUuid() {
      return this.uuid;
   }

   public abstract void write(PacketBuffer zeusPacketBuffer);

   @Override
   public final void serialize(PacketBuffer zeusPacketBuffer) {
      zeusPacketBuffer.writeUuid(this.uuid);
      this.write(zeusPacketBuffer);
   }

   public static void setKey(String key) {
      Packet.key = key;
   }

   public static String getKey() {
      return key;
   }

   public abstract void read(PacketBuffer zeusPacketBuffer);

   @Override
   public final void deserialize(PacketBuffer zeusPacketBuffer) {
      this.uuid = zeusPacketBuffer.readUuid();
      this.read(zeusPacketBuffer);
   }

   /**
    * Each new request gets a random UUID.
    */
   public Packet() {
      this.uuid = UUID.randomUUID();
   }

   static void initialize() {
      if (getKey() == null) {
         setKey("XmF9P");
      }

   }

   // A response takes over the id of the packet it answers.
   public Packet(@Nullable Packet packet) {
      this.uuid = packet.getUuid();
   }
}
