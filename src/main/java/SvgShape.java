/**
 * An outline as x,y pairs.
 */
public class SvgShape {
    private final float[] points;
    private final boolean closed;

    public SvgShape(float[] points, boolean closed) {
        this.points = points;
        this.closed = closed;
    }

    public int getPointCount() {
        return this.points.length / 2;
    }

    public float[] getPoint(int index) {
        return new float[]{this.points[index * 2], this.points[index * 2 + 1]};
    }

    public boolean isClosed() {
        return this.closed;
    }

    public SvgShape transform(SvgTransform transform) {
        return new SvgShape(transform.apply(this.points), this.closed);
    }
}
