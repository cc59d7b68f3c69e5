// The game's block lookup: the block of a world at a position.
public class ResolverOps {

    public Object resolveWith(Object world, Object pos) {
        HostPos p = (HostPos) pos;
        return ((HostWorld) world).getBlock(p.x, p.y, p.z);
    }
}
