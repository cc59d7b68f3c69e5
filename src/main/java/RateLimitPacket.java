import org.jetbrains.annotations.Nullable;

/**
 * Rate-limit answer. Wire order: allowed flag, remaining count (int), refill time (long).
 */
public class RateLimitPacket extends Packet {
   private int remaining;
   private long refillTime;
   private boolean allowed;

   public int getRemaining() {
      return this.remaining;
   }

   /**
    * super(packet) reuses the request's UUID.
    */
   public RateLimitPacket(@Nullable RateLimitRequest packet, boolean allowed, int remaining, long refill) {
      super(packet);
      this.allowed = allowed;
      this.remaining = remaining;
      this.refillTime = refill;
   }

   @Override
   public void read(PacketBuffer zeusPacketBuffer) {
      this.allowed = zeusPacketBuffer.readBoolean();
      this.remaining = zeusPacketBuffer.readInt();
      this.refillTime = zeusPacketBuffer.readLong();
   }

   public boolean isAllowed() {
      return this.allowed;
   }

   public long getRefillTime() {
      return this.refillTime;
   }

   public RateLimitPacket() {
   }

   @Override
   public void write(PacketBuffer zeusPacketBuffer) {
      zeusPacketBuffer.writeBoolean(this.allowed);
      zeusPacketBuffer.writeInt(this.remaining);
      zeusPacketBuffer.writeLong(this.refillTime);
   }
}
