/**
 * sin folds the angle with normalizeAngle, then uses Math.sin up to π/4 from zero and Math.cos of
 * the complement beyond that. cos is sin shifted by π/2.
 */
public class Trig {
   public static double cos(double angle) {
      return sin(angle + 1.5707963267948966D);
   }

   private static double normalizeAngle(double angle) {
      // The remainder keeps the sign of angle, so it lies strictly between -2π and 2π before
      // folding.
      double wrapped = angle % 6.283185307179586D;
      if (Math.abs(wrapped) > 3.141592653589793D) {
         wrapped -= 6.283185307179586D;
      }

      if (Math.abs(wrapped) > 1.5707963267948966D) {
         wrapped = 3.141592653589793D - wrapped;
      }

      return wrapped;
   }

   public static double sin(double angle) {
      angle = normalizeAngle(angle);
      return Math.abs(angle) <= 0.7853981633974483D ? Math.sin(angle) : Math.cos(1.5707963267948966D - angle);
   }
}
