public class Quaternion extends ValueHolder2 {
   public float getW() {
      return application.getGame().quatOps.getW(this.value);
   }

   public Quaternion(Object value) {
      super( value);
   }

   public float getX() {
      return application.getGame().quatOps.getX(this.value);
   }

   public float getY() {
      return application.getGame().quatOps.getRawY(this.value);
   }

   public float getZ() {
      return application.getGame().quatOps.getRawZ(this.value);
   }

   public static Quaternion of(float x, float y, float z, boolean w) {
      return new Quaternion(application.getGame().quatOps.create(x, y, z, w));
   }
}
