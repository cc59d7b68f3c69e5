/**
 * Point transform whose computeCoords ignores its inputs and always returns null.
 */
final class NullTransform implements PointTransform {
   @Override
   public float[] computeCoords(SamplePoint point, float x, float y) {
      return null;
   }
}
