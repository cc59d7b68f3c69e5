/**
 * A polygon that PolygonTriangulator cannot cut into triangles.
 */
class PolygonException extends Exception {
    final PolygonTriangulator owner;

    PolygonException(PolygonTriangulator owner, String message) {
        super(message);
        this.owner = owner;
    }
}
