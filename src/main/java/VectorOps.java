// The game's vector operations, on HostVec values.
public class VectorOps {

    private static HostVec v(Object o) {
        return (HostVec) o;
    }

    public Object create(double x, double y, double z) {
        return new HostVec(x, y, z);
    }

    public double getX(Object o) {
        return v(o).x;
    }

    public double getY(Object o) {
        return v(o).y;
    }

    public double getZ(Object o) {
        return v(o).z;
    }

    public void setX(Object o, double x) {
        v(o).x = x;
    }

    public void setZ(Object o, double z) {
        v(o).z = z;
    }

    public void setW(Object o, double w) {
        v(o).w = w;
    }

    public double dot(Object a, Object b) {
        return v(a).x * v(b).x + v(a).y * v(b).y + v(a).z * v(b).z;
    }

    /** The length of the cross product: the area the two vectors span. */
    public double cross(Object a, Object b) {
        HostVec p = v(a), q = v(b);
        return new HostVec(p.y * q.z - p.z * q.y, p.z * q.x - p.x * q.z, p.x * q.y - p.y * q.x).length();
    }

    public Object scale(Object o, double f) {
        return v(o).scale(f);
    }

    public Object addComponents(Object o, double dx, double dy, double dz) {
        return v(o).add(dx, dy, dz);
    }
}
