/**
 * Reads the raw block state at a position of a world (the modern path's block lookup).
 */
public class StateResolver {

    public Object resolve(Object world, Object pos) {
        HostPos p = (HostPos) pos;
        return ((HostWorld) world).getBlock(p.x, p.y, p.z);
    }
}
