import java.util.ArrayList;
import java.util.List;

/**
 * The blocks to place, one after another, from a start block toward a target point on the same
 * level.
 */
public class BlockPath {
    private final List nodes = new ArrayList();

    public BlockPath(int x, int y, int z, double targetX, double targetY, double targetZ) {
        double dx = targetX - (x + 0.5D);
        double dz = targetZ - (z + 0.5D);
        int steps = (int) Math.ceil(Math.max(Math.abs(dx), Math.abs(dz)));
        int lastX = x;
        int lastZ = z;
        this.nodes.add(new PathNode(new BlockPos(x, y, z), y));
        for (int i = 1; i <= steps; i++) {
            int nx = (int) Math.floor(x + 0.5D + dx * i / steps);
            int nz = (int) Math.floor(z + 0.5D + dz * i / steps);
            if (nx != lastX || nz != lastZ) {
                this.nodes.add(new PathNode(new BlockPos(nx, y, nz), y));
                lastX = nx;
                lastZ = nz;
            }
        }
    }

    public List getNodes() {
        return this.nodes;
    }
}
