import java.util.Arrays;

/**
 * A path being built from its commands; curves are flattened into line segments.
 */
public class SvgPath {
    private static final int CURVE_SEGMENTS = 10;
    private float[] points = new float[16];
    private int size;
    private boolean closed;

    public SvgPath(float startX, float startY) {
        this.add(startX, startY);
    }

    private void add(float x, float y) {
        if (this.size + 2 > this.points.length) {
            this.points = Arrays.copyOf(this.points, this.points.length * 2);
        }
        this.points[this.size++] = x;
        this.points[this.size++] = y;
    }

    public void lineTo(float x, float y) {
        this.add(x, y);
    }

    /**
     * Cubic Bezier from the current point to (x, y).
     */
    public void curveTo(float x, float y, float control1X, float control1Y, float control2X, float control2Y) {
        float startX = this.points[this.size - 2];
        float startY = this.points[this.size - 1];
        for (int i = 1; i <= CURVE_SEGMENTS; i++) {
            float t = (float)i / CURVE_SEGMENTS;
            float u = 1.0F - t;
            float a = u * u * u;
            float b = 3.0F * u * u * t;
            float c = 3.0F * u * t * t;
            float d = t * t * t;
            this.add(a * startX + b * control1X + c * control2X + d * x, a * startY + b * control1Y + c * control2Y + d * y);
        }
    }

    public void close() {
        this.closed = true;
    }

    public SvgShape transform(SvgTransform transform) {
        return new SvgShape(transform.apply(Arrays.copyOf(this.points, this.size)), this.closed);
    }
}
