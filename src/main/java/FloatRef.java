public class FloatRef extends ValueHolder2 {
   public FloatRef(Object value) {
      super(value);
   }

   public float getZ() {
      return FloatAccessorProxy2.readPrimaryOn(application.getGame().floatOps, this.value);
   }

   public void setValue(float v) {
      if (VersionInfo2.getVersion()>=23) {
         return;
      }

      FloatAccessorProxy2.writeValueOn(application.getGame().floatOps, this.value, v);
   }

   public float getAngle() {
      return FloatAccessorProxy2.readSecondaryOn(application.getGame().floatOps, this.value);
   }

}
