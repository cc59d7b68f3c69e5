/**
 * The shape whose points a PointTransform or Sampler is handed.
 */
interface SamplePoint {
}
