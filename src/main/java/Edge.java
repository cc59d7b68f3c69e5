/**
 * An undirected edge of PolygonTriangulator's mesh, from vertex lo to hi, with the triangles on
 * its two sides (-1 for none).
 */
class Edge {
    final PolygonTriangulator owner;
    int lo;
    int hi;
    int leftTri;
    int rightTri;
    boolean marked;

    Edge(PolygonTriangulator owner) {
        this.owner = owner;
    }
}
