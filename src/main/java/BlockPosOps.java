// The game's block position operations, on HostPos values.
public class BlockPosOps {

    public Object create(int x, int y, int z) {
        return new HostPos(x, y, z);
    }

    public Object createFromDoubles(double x, double y, double z) {
        return HostPos.of(x, y, z);
    }

    public Object offsetBy(Object pos, Object facing, int n) {
        return ((HostPos) pos).offset((HostFacing) facing, n);
    }

    public Object toBlockPos(Object vec) {
        HostVec v = (HostVec) vec;
        return HostPos.of(v.x, v.y, v.z);
    }
}
