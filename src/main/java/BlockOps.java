// The game's block-state lookup: the block at a position, as a hit at that point.
public class BlockOps {

    public Object lookup(Object point, Object world, Object pos) {
        HostPos p = (HostPos) pos;
        HostVec at = (HostVec) point;
        HostBlock b = ((HostWorld) world).getBlock(p.x, p.y, p.z);
        return new HostHit(b, p, HostHit.faceOf(at.x - p.x, at.y - p.y, at.z - p.z), at);
    }
}
