/**
 * A point of EarClipTriangulator's polygon; two points are equal when their coordinates are.
 */
class Point2 {
    final EarClipTriangulator owner;
    private final float x;
    private final float y;

    Point2(EarClipTriangulator owner, float x, float y) {
        this.owner = owner;
        this.x = x;
        this.y = y;
    }

    static float xOf(Point2 point) {
        return point.x;
    }

    static float yOf(Point2 point) {
        return point.y;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float[] toFloats() {
        return new float[]{this.x, this.y};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Point2 && ((Point2)other).x == this.x && ((Point2)other).y == this.y;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
    }
}
