final class NullTransform implements PointTransform {
   @Override
   public float[] computeCoords(Point2D point, float x, float y) {
      return null;
   }
}
