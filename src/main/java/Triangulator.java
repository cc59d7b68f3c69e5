/**
 * Cuts a polygon given point by point into triangles.
 */
public interface Triangulator {
    void addPoint(float x, float y);

    /**
     * Marks the start of a hole; the ear-clipping triangulators take none and ignore it.
     */
    void onStart();

    /**
     * False, or an exception, when the polygon cannot be cut.
     */
    boolean tryTriangulate();

    int getTriangleCount();

    float[] getPoint(int triangle, int corner);
}
