/**
 * Tests whether the player stands within a small horizontal tolerance of a target, keeping the
 * offsets in the inherited deltaX and deltaZ. The first coordinate passed in is stored in targetZ
 * and compared with the player's x. The second is stored in targetX and compared with z.
 */
public class ReachCheck extends Connection {
   public double targetX;
   public double targetZ;

   @Override
   public boolean isInRange() {
      LabelAccessor player = Minecraft.getPlayer();
      double[] position = new double[]{player.getX(), player.getY(), player.getZ()};
      // An ignored axis gets an offset of 0, which always passes. Example: with the first
      // coordinate 10.0 and the player's x at 10.05, deltaX is -0.05.
      this.deltaX = this.isIgnoreX() ? 0.0 : this.targetZ - position[0];
      this.deltaZ = this.isIgnoreZ() ? 0.0 : this.targetX - position[2];
      // Tolerance is 0.1 in precise mode and 0.2 otherwise, inclusive on both axes; the -0.05
      // above passes either way.
      if (this.isPrecise()) {
         return Math.abs(this.deltaX) <= 0.1 && Math.abs(this.deltaZ) <= 0.1;
      } else {
         return Math.abs(this.deltaX) <= 0.2 && Math.abs(this.deltaZ) <= 0.2;
      }
   }

   public void setTarget(double first, double second) {
      this.targetZ = first;
      this.targetX = second;
   }

   public ReachCheck(double first, double second) {
      this.targetZ = first;
      this.targetX = second;
   }
}
