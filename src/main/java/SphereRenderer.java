import org.lwjgl.util.glu.Sphere;

/** Draws spheres through LWJGL's GLU quadric. */
public class SphereRenderer extends Sphere {

    public void drawSphere(float radius, int slices, int stacks) {
        this.draw(radius, slices, stacks);
    }

    /** GLU_OUTSIDE (100020) or GLU_INSIDE (100021): which way the normals face. */
    public void setNormals(int orientation) {
        this.setOrientation(orientation);
    }
}
