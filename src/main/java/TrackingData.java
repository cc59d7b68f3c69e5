/*
 * Carries three optional parts, position, vitals and target, any of which may be null. The
 * PacketBuffer constructor and writeTo share one layout: for each part in that fixed order comes a
 * boolean presence flag, followed by the part's own encoding only when the flag is true.
 */
import org.jetbrains.annotations.Nullable;

public class TrackingData {
   @Nullable
   private TargetData targetData;
   @Nullable
   private Vec3 positionalData;
   @Nullable
   private EntityVitals healthData;

   public TrackingData(@Nullable Vec3 positionalData, @Nullable EntityVitals healthData, @Nullable TargetData targetData) {
      super();
      this.positionalData = positionalData;
      this.healthData = healthData;
      this.targetData = targetData;
   }

   @Nullable
   public EntityVitals getHealthData() {
      return this.healthData;
   }

   @Nullable
   public Vec3 getPositionalData() {
      return this.positionalData;
   }

   public TrackingData(PacketBuffer buffer) {
      super();
      // Must read in writeTo's order, and a false flag leaves the field null. For example, with
      // only vitals present the stream is false, then true plus the vitals bytes, then false.
      if (buffer.readBoolean()) {
         this.positionalData = new Vec3(buffer);
      }

      if (buffer.readBoolean()) {
         this.healthData = new EntityVitals(buffer);
      }

      if (buffer.readBoolean()) {
         this.targetData = new TargetData(buffer);
      }
   }

   public void writeTo(PacketBuffer buffer) {
      buffer.writeBoolean(this.positionalData != null);
      if (this.positionalData != null) {
         this.positionalData.writeTo(buffer);
      }

      buffer.writeBoolean(this.healthData != null);
      if (this.healthData != null) {
         this.healthData.write(buffer);
      }

      buffer.writeBoolean(this.targetData != null);
      if (this.targetData != null) {
         this.targetData.write(buffer);
      }
   }

   @Nullable
   public TargetData getTargetData() {
      return this.targetData;
   }
}
