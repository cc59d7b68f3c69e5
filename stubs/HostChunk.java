// Stands in for the host game's chunk: the 16 by 16 column area of a world at chunk x, z.
public class HostChunk extends HostObject {

    public final HostWorld world;
    public final int x, z;

    public HostChunk(HostWorld world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }

    public HostBlock getBlock(int bx, int y, int bz) {
        return world.getBlock((x << 4) + (bx & 15), y, (z << 4) + (bz & 15));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HostChunk && ((HostChunk) o).world == world && ((HostChunk) o).x == x && ((HostChunk) o).z == z;
    }

    @Override
    public int hashCode() {
        return x * 31 + z;
    }
}
