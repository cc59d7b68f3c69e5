// Stands in for the host game's ray hit on a block: the block, its position, the face hit and the point;
// a hit on an entity also holds the entity.
public class HostHit {

    public HostBlock block;
    public HostPos pos;
    public HostFacing face;
    public HostVec point;
    public HostEntity entity;

    public HostHit(HostBlock block, HostPos pos, HostFacing face, HostVec point) {
        this.block = block;
        this.pos = pos;
        this.face = face;
        this.point = point;
    }

    /** The face nearest to a point inside the unit block (offsets 0..1 on each axis). */
    public static HostFacing faceOf(double fx, double fy, double fz) {
        double[] dist = {fy, 1 - fy, fz, 1 - fz, fx, 1 - fx};
        int best = 0;
        for (int i = 1; i < dist.length; i++) {
            if (dist[i] < dist[best]) {
                best = i;
            }
        }
        return HostFacing.values()[best];
    }
}
