/**
 * Called for each point of a shape as it is drawn: returns the point to draw instead, or null to
 * keep it.
 */
interface PointTransform {
    float[] computeCoords(SamplePoint point, float x, float y);
}
