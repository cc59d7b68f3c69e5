// The game's float vector operations: axes, and rotations about them.
public class FloatVectorHelpers {

    /** The rotation by angle degrees about the axis, as a quaternion (x, y, z, w). */
    public Object rotation(Object axis, float angle) {
        HostVec a = (HostVec) axis;
        double len = a.length();
        double half = Math.toRadians(angle) / 2.0, s = len == 0.0 ? 0.0 : Math.sin(half) / len;
        HostVec q = new HostVec(a.x * s, a.y * s, a.z * s);
        q.w = Math.cos(half);
        return q;
    }

    public static Object create(Object table, float x, float y, float z) {
        return new HostVec(x, y, z);
    }
}
