/**
 * Affine transform [a c e; b d f] as SVG writes it.
 */
public class SvgTransform {
    private final float[] m;

    public SvgTransform() {
        this(1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F);
    }

    public SvgTransform(float a, float b, float c, float d, float e, float f) {
        this.m = new float[]{a, b, c, d, e, f};
    }

    /**
     * First local, then outer.
     */
    public SvgTransform(SvgTransform outer, SvgTransform local) {
        float[] o = outer.m;
        float[] l = local.m;
        this.m = new float[]{
            o[0] * l[0] + o[2] * l[1], o[1] * l[0] + o[3] * l[1],
            o[0] * l[2] + o[2] * l[3], o[1] * l[2] + o[3] * l[3],
            o[0] * l[4] + o[2] * l[5] + o[4], o[1] * l[4] + o[3] * l[5] + o[5]};
    }

    /**
     * Transforms x,y pairs.
     */
    public float[] apply(float[] points) {
        float[] result = new float[points.length];
        for (int i = 0; i + 1 < points.length; i += 2) {
            result[i] = this.m[0] * points[i] + this.m[2] * points[i + 1] + this.m[4];
            result[i + 1] = this.m[1] * points[i] + this.m[3] * points[i + 1] + this.m[5];
        }
        return result;
    }
}
