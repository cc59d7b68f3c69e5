import java.util.Optional;

// The game's box operations, on HostBox values.
public class BoxHelpers {

    private static HostBox b(Object o) {
        return (HostBox) o;
    }

    public Object newBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new HostBox(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public double getMinX(Object o) {
        return b(o).minX;
    }

    public double getMinY(Object o) {
        return b(o).minY;
    }

    public double getMinZ(Object o) {
        return b(o).minZ;
    }

    public double getMaxX(Object o) {
        return b(o).maxX;
    }

    public double getMaxY(Object o) {
        return b(o).maxY;
    }

    public double getMaxZ(Object o) {
        return b(o).maxZ;
    }

    public Object moveBox(Object o, double dx, double dy, double dz) {
        return b(o).offset(dx, dy, dz);
    }

    /** Where the segment from a to b first enters the box, or null if it misses. */
    private static HostVec entry(HostBox box, HostVec a, HostVec c) {
        double t0 = 0.0, t1 = 1.0;
        double[] from = {a.x, a.y, a.z}, d = {c.x - a.x, c.y - a.y, c.z - a.z};
        double[] min = {box.minX, box.minY, box.minZ}, max = {box.maxX, box.maxY, box.maxZ};
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0.0) {
                if (from[i] < min[i] || from[i] > max[i]) {
                    return null;
                }
                continue;
            }
            double u = (min[i] - from[i]) / d[i], w = (max[i] - from[i]) / d[i];
            t0 = Math.max(t0, Math.min(u, w));
            t1 = Math.min(t1, Math.max(u, w));
        }
        return t0 <= t1 ? new HostVec(a.x + d[0] * t0, a.y + d[1] * t0, a.z + d[2] * t0) : null;
    }

    /** The hit where the segment from a to b enters the box, or none. */
    public Object clipOn(Object o, Object a, Object c) {
        HostVec p = entry(b(o), (HostVec) a, (HostVec) c);
        if (p == null) {
            return null;
        }
        HostPos pos = HostPos.of(p.x, p.y, p.z);
        return new HostHit(HostBlock.AIR, pos, HostHit.faceOf(p.x - pos.x, p.y - pos.y, p.z - pos.z), p);
    }

    public static Object clipLocation(Object table, Object o, Object a, Object c) {
        return Optional.ofNullable(entry(b(o), (HostVec) a, (HostVec) c));
    }

    public static boolean contains(Object table, Object o, Object point) {
        HostVec p = (HostVec) point;
        return b(o).contains(p.x, p.y, p.z);
    }

    public static boolean intersects(Object table, Object o, Object other) {
        return b(o).intersects(b(other));
    }

    /** The box cut down to the part that also lies in the other. */
    public static Object intersect(Object table, Object o, Object other) {
        HostBox p = b(o), q = b(other);
        return new HostBox(Math.max(p.minX, q.minX), Math.max(p.minY, q.minY), Math.max(p.minZ, q.minZ),
                Math.min(p.maxX, q.maxX), Math.min(p.maxY, q.maxY), Math.min(p.maxZ, q.maxZ));
    }

    /** A box of no size at the box's lower corner. */
    public static Object empty(Object table, Object o) {
        return new HostBox(b(o).minX, b(o).minY, b(o).minZ, b(o).minX, b(o).minY, b(o).minZ);
    }

    public static Object contract(Object table, Object o, double amount) {
        return b(o).expand(-amount, -amount, -amount);
    }

    public static Object shrink(Object table, Object o, double dx, double dy, double dz) {
        return b(o).expand(-dx, -dy, -dz);
    }

    public static Object expand(Object table, Object o, double dx, double dy, double dz) {
        return b(o).expand(dx, dy, dz);
    }

    /** Grows the box toward the direction of the deltas only, as a sweep along them does. */
    public static Object grow(Object table, Object o, double dx, double dy, double dz) {
        HostBox p = b(o);
        return new HostBox(p.minX + Math.min(dx, 0), p.minY + Math.min(dy, 0), p.minZ + Math.min(dz, 0),
                p.maxX + Math.max(dx, 0), p.maxY + Math.max(dy, 0), p.maxZ + Math.max(dz, 0));
    }

    /**
     * Moves the ray from start by the deltas toward the box; where it enters before the fraction in
     * hit[0], that fraction is lowered and the face entered is given, else the face passed in.
     */
    public static Object rayTrace(Object table, Object box, Object start, double[] hit, Object face, double dx, double dy, double dz) {
        HostVec s = (HostVec) start;
        HostVec p = entry(b(box), s, s.add(dx, dy, dz));
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (p == null || len == 0.0) {
            return face;
        }
        double t = new HostVec(p.x - s.x, p.y - s.y, p.z - s.z).length() / len;
        if (t >= hit[0]) {
            return face;
        }
        hit[0] = t;
        HostBox q = b(box);
        double span = Math.max(q.maxX - q.minX, Math.max(q.maxY - q.minY, q.maxZ - q.minZ));
        return HostHit.faceOf((p.x - q.minX) / span, (p.y - q.minY) / span, (p.z - q.minZ) / span);
    }
}
