/**
 * Holds the three vertex indices of one triangle, together with the PolygonTriangulator it belongs
 * to.
 */
class FaceVertices 
{
	int indices[];
	final PolygonTriangulator faceOwner;

	FaceVertices(PolygonTriangulator defaultValue, int v1, int v2, int v3)
	{
		this.faceOwner = defaultValue;
		this.indices = new int[3];
		this.indices[0] = v1;
		this.indices[1] = v2;
		this.indices[2] = v3;
	}
}
