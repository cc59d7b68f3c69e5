import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wire order: status enum, then message (up to 255 characters), then timestamp (long).
 */
public class ErrorResponsePacket extends Packet {
   @Nullable
   private String message;
   private long timestamp;
   private ErrorStatus status;

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      zeusPacketBuffer.writeEnum(this.status);
      zeusPacketBuffer.writeString(this.message);
      zeusPacketBuffer.writeLong(this.timestamp);
   }

   public ErrorStatus getStatus() {
      return this.status;
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      this.status = (ErrorStatus)zeusPacketBuffer.readEnum(ErrorStatus.class);
      this.message = zeusPacketBuffer.readString(255);
      this.timestamp = zeusPacketBuffer.readLong();
   }

   public ErrorResponsePacket() {
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   /**
    * Message constructor: the status is fixed to ErrorStatus.SUCCESS and the timestamp is taken
    * from the current wall-clock time in milliseconds.
    */
   public ErrorResponsePacket(@Nullable MessagePacket packet, @NotNull String message) {
      this(packet, ErrorStatus.SUCCESS);
      this.message = message;
      this.timestamp = System.currentTimeMillis();
   }

   /**
    * super(packet) reuses the answered packet's UUID; message and timestamp keep their defaults.
    */
   public ErrorResponsePacket(@Nullable MessagePacket packet, ErrorStatus response) {
      super(packet);
      this.status = response;
   }

   @Nullable
   public String getMessage() {
      return this.message;
   }
}
