/**
 * Mutable 3D vector of doubles. add, subtract, scale, normalize, cross and the two rotations
 * overwrite this instance and return nothing. dot, length and distanceTo return scalars, and toVec
 * converts the vector to a Vec32. A static int array is shared by every instance through the two
 * accessors.
 */
public class Vector3 {
   public double x;
   private static int[] sharedIndices;
   public double z;
   public double y;

   public static int[] getSharedIndices() {
      return sharedIndices;
   }

   public double getZ() {
      return this.z;
   }

   public double distanceTo(Vector3 other) {
      double dx = this.x - other.x;
      double dy = this.y - other.y;
      double dz = this.z - other.z;
      // Euclidean distance: from (0,0,0) to (3,4,0) it is sqrt(9 + 16) = 5.
      return Math.sqrt(dx * dx + dy * dy + dz * dz);
   }

   public double getX() {
      return this.x;
   }

   public void setY(double y) {
      this.y = y;
   }

   public void add(Vector3 other) {
      this.x += other.x;
      this.y += other.y;
      this.z += other.z;
   }

   public Vector3(double x, double y, double z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public void subtract(Vector3 other) {
      this.x -= other.x;
      this.y -= other.y;
      this.z -= other.z;
   }

   public void rotateY(float angle) {
      // Sine and cosine are computed in float, so rotations carry float precision.
      float cos = (float)Math.cos(angle);
      float sin = (float)Math.sin(angle);
      // Rotates about the y axis; the new values are computed before any field is written, so x is
      // not overwritten before z needs it. Example: (1,0,0) at angle pi/2 becomes about (0,0,-1).
      double newX = this.x * cos + this.z * sin;
      double newY = this.y;
      double newZ = this.z * cos - this.x * sin;
      this.x = newX;
      this.y = newY;
      this.z = newZ;
   }

   public Vector3(Vec32 vec) {
      this.x = vec.getX();
      this.y = vec.getY();
      this.z = vec.getZ();
   }

   public Vector3() {
      this.x = 0.0;
      this.y = 0.0;
      this.z = 0.0;
   }

   public void addComponents(double dx, double dy, double dz) {
      this.x += dx;
      this.y += dy;
      this.z += dz;
   }

   public void setZ(double z) {
      this.z = z;
   }

   public void cross(Vector3 first, Vector3 second) {
      // newX and newY are held in locals and z is computed without reading z, so the result is
      // correct even when this is first or second. Example: (1,0,0) crossed with (0,1,0) gives
      // (0,0,1).
      double newX = first.y * second.z - first.z * second.y;
      double newY = second.x * first.z - second.z * first.x;
      this.z = first.x * second.y - first.y * second.x;
      this.x = newX;
      this.y = newY;
   }

   public void rotateX(float angle) {
      float cos = (float)Math.cos(angle);
      float sin = (float)Math.sin(angle);
      double newX = this.x;
      double newY = this.y * cos + this.z * sin;
      // Rotates about the x axis: (0,1,0) at angle pi/2 becomes about (0,0,-1).
      double newZ = this.z * cos - this.y * sin;
      this.x = newX;
      this.y = newY;
      this.z = newZ;
   }

   public void normalize() {
      // A zero-length vector makes the inverse length infinite, and every component becomes NaN.
      double inverseLength = 1.0 / this.length();
      this.x *= inverseLength;
      this.y *= inverseLength;
      this.z *= inverseLength;
   }

   public void scale(double factor) {
      this.x *= factor;
      this.y *= factor;
      this.z *= factor;
   }

   static void initStatic() {
      // Replaces the shared array with a new zeroed two-element array only when one is already
      // set; a null array stays null.
      if (getSharedIndices() != null) {
         setSharedIndices(new int[2]);
      }
   }

   public double dot(Vector3 other) {
      return this.x * other.x + this.y * other.y + this.z * other.z;
   }

   public void setX(double x) {
      this.x = x;
   }

   public void subtractComponents(double dx, double dy, double dz) {
      this.x -= dx;
      this.y -= dy;
      this.z -= dz;
   }

   public static void setSharedIndices(int[] indices) {
      sharedIndices = indices;
   }

   public double length() {
      return Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
   }

   public Vec32 toVec() {
      return Vec32.of(this.x, this.y, this.z);
   }

   public double getY() {
      return this.y;
   }
}
