public class Vec32 extends ValueHolder2 {
   public double getY() {
      return application.getGame().vectorOps.getY(this.value);
   }

   @Override
   public String toString() {
      return Strings.get(387) + this.getX() + Strings.get(388) + this.getY() + Strings.get(389) + this.getZ() + Strings.get(390);
   }

   public Vec32 scale(double factor) {
      return of(this.getX() * factor, this.getY() * factor, this.getZ() * factor);
   }

   public double manhattan(Vec32 other) {
      return Math.abs(other.getX()) + Math.abs(other.getY()) + Math.abs(other.getZ());
   }

   public Vector3 toVec3d() {
      return new Vector3(this.getX(), this.getY(), this.getZ());
   }

   static void clinitProxy() {}

   public void setX(double x) {
      application.getGame().vectorOps.setX(this.value, x);
   }

   public static Vec32 of(double x, double y, double z) {
      return new Vec32(application.getGame().vectorOps.create(x, y, z));
   }

   public void setZ(double z) {
      application.getGame().vectorOps.setZ(this.value, z);
   }

   public void setW(double w) {
      application.getGame().vectorOps.setW(this.value, w);
   }

   public double dot(Vec32 other) {
      return application.getGame().vectorOps.dot(this.value, other.getValue());
   }

   @Override
   public boolean equals(Object o) {
      return super.equals(o);
   }

   public double distanceSq(Vec32 other) {
      double dx = other.getX() - this.getX();
      double dy = other.getY() - this.getY();
      double dz = other.getZ() - this.getZ();
      return dx * dx + dy * dy + dz * dz;
   }

   public double distanceTo(Vec32 other) {
      return Math.sqrt(this.distanceSq(other));
   }

   public double cross(Vec32 other) {
      return application.getGame().vectorOps.cross(this.value, other.getValue());
   }

   public double getLength() {
      return this.manhattan(this);
   }

   public Vec32 multiply(double scalar) {
      Object result = application.getGame().vectorOps.scale(this.value, scalar);
      return new Vec32(result);
   }

   public double getZ() {
      return application.getGame().vectorOps.getZ(this.value);
   }

   public Vec32(Object value) {
      super(value);
   }

   public double getX() {
      return application.getGame().vectorOps.getX(this.value);
   }

   public Vec32 add(double dx, double dy, double dz) {
      Object result = application.getGame().vectorOps.addComponents(this.value, dx, dy, dz);
      return new Vec32(result);
   }

   public Vec32 subtract(double dx, double dy, double dz) {
      return this.add(-dx, -dy, -dz);
   }

   public Vec32 subtractVec(Vec32 other) {
      return this.subtract(other.getX(), other.getY(), other.getZ());
   }

   public Vec32 addVec(Vec32 other) {
      return this.add(other.getX(), other.getY(), other.getZ());
   }

   // The names TracerEsp reads the render offset's x, y and z under.
   public double getMaxY() {
      return this.getX();
   }

   public double getMinX() {
      return this.getY();
   }

   public double getOriginZ() {
      return this.getZ();
   }
}
