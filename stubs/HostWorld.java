// Stands in for the host game's world: blocks by position, the entities in it, and its clock.
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HostWorld extends HostObject {

    public static final int MIN_Y = 0, MAX_Y = 255;

    private final Map<Long, HostBlock> blocks = new HashMap<>();
    public final List<HostEntity> entities = new ArrayList<>();
    public long totalTime;
    public long dayTime;
    public boolean remote = true;
    /** The block entities (chests, spawners, ...) placed in the world. */
    public final List<Object> blockEntities = new ArrayList<>();
    /** The one biome the whole world has. */
    public String biome = "plains";

    private static long key(int x, int y, int z) {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
    }

    public HostBlock getBlock(int x, int y, int z) {
        HostBlock b = blocks.get(key(x, y, z));
        return b == null ? HostBlock.AIR : b;
    }

    public void setBlock(int x, int y, int z, HostBlock block) {
        if (block == null || block.isAir()) {
            blocks.remove(key(x, y, z));
        } else {
            blocks.put(key(x, y, z), block);
        }
    }

    /** The y of the highest solid block at or below y in this column, or Integer.MIN_VALUE. */
    public int topSolidBelow(int x, int y, int z) {
        for (int i = Math.min(y, MAX_Y); i >= MIN_Y; i--) {
            if (getBlock(x, i, z).solid) {
                return i;
            }
        }
        return Integer.MIN_VALUE;
    }

    public boolean isLoaded(int x, int z) {
        return true;
    }

    public void addEntity(HostEntity e) {
        e.world = this;
        if (!entities.contains(e)) {
            entities.add(e);
        }
    }

    public HostEntity getEntity(int id) {
        for (HostEntity e : entities) {
            if (e.id == id) {
                return e;
            }
        }
        return null;
    }

    public List<HostEntity> getEntitiesIn(HostBox box, HostEntity except) {
        List<HostEntity> out = new ArrayList<>();
        for (HostEntity e : entities) {
            if (e != except && e.getBox().intersects(box)) {
                out.add(e);
            }
        }
        return out;
    }

    public List<HostPlayer> getPlayers() {
        List<HostPlayer> out = new ArrayList<>();
        for (HostEntity e : entities) {
            if (e instanceof HostPlayer) {
                out.add((HostPlayer) e);
            }
        }
        return out;
    }

    public void tick() {
        totalTime++;
        dayTime = (dayTime + 1) % 24000L;
        for (HostEntity e : new ArrayList<>(entities)) {
            e.tick();
        }
    }
}
