// The game's quaternion operations, on HostVec values with a w component.
public class QuatOps {

    private static HostVec q(Object o) {
        return (HostVec) o;
    }

    /** A rotation of the given angles about the x, y and z axes, in degrees when degrees is set. */
    public Object create(float x, float y, float z, boolean degrees) {
        double f = degrees ? Math.PI / 180.0 : 1.0;
        double hx = x * f / 2, hy = y * f / 2, hz = z * f / 2;
        double sx = Math.sin(hx), cx = Math.cos(hx), sy = Math.sin(hy), cy = Math.cos(hy), sz = Math.sin(hz), cz = Math.cos(hz);
        HostVec r = new HostVec(sx * cy * cz + cx * sy * sz, cx * sy * cz - sx * cy * sz, sx * sy * cz + cx * cy * sz);
        r.w = cx * cy * cz - sx * sy * sz;
        return r;
    }

    public float getW(Object o) {
        return (float) q(o).w;
    }

    public float getX(Object o) {
        return (float) q(o).x;
    }

    public float getRawY(Object o) {
        return (float) q(o).y;
    }

    public float getRawZ(Object o) {
        return (float) q(o).z;
    }
}
