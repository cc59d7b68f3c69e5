/*
 * A packet carrying a response code, a nullable message and a timestamp, written as enum, string,
 * long and read back in that same order. The constructor taking a status message sets the code to
 * SUCCESS and stamps the current time. The code-only constructor leaves the message null and the
 * timestamp zero. A static counter sits beside the instance data, and no instance method here
 * changes it.
 */
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResponsePacket extends Packet {
   private static int responseCounter;
   private ResponseCode2 responseType;
   private long timestamp;
   @Nullable
   private String message;

   public long getTimestamp() {
      return this.timestamp;
   }

   public ResponsePacket(@Nullable SessionErrorPacket packet, @NotNull String statusMessage) {
      // Chains to the code constructor so that super(packet) runs first, then sets the message and
      // time on top of it.
      this(packet, ResponseCode2.SUCCESS);
      this.message = statusMessage;
      this.timestamp = System.currentTimeMillis();
   }

   @Override
   public void write(PacketBuffer buffer) {
      buffer.writeEnum(this.responseType);
      buffer.writeString(this.message);
      buffer.writeLong(this.timestamp);
   }

   @Override
   public void read(PacketBuffer buffer) {
      this.responseType = (ResponseCode2)buffer.readEnum(ResponseCode2.class);
      // Field order here must stay identical to write; the message is read with a length limit of
      // 255.
      this.message = buffer.readString(255);
      this.timestamp = buffer.readLong();
   }

   public static void setResponseCounter(int counter) {
      responseCounter = counter;
   }

   public static int getResponseCounter() {
      return responseCounter;
   }

   public ResponseCode2 getResponseType() {
      return this.responseType;
   }

   static void initStatics() {
   }

   /**
    * Leaves every field at its default until read fills it from a buffer.
    */
   public ResponsePacket() {
   }

   public ResponsePacket(@Nullable SessionErrorPacket packet, ResponseCode2 responseCode) {
      super(packet);
      this.responseType = responseCode;
   }

   @Nullable
   public String getMessage() {
      return this.message;
   }
}
