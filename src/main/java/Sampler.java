/**
 * A field of offsets sampled at points of a shape.
 */
interface Sampler {
    Theme sampleAt(SamplePoint point, float x, float y);

    Theme sampleOffset(SamplePoint point, float x, float y);
}
