// Stands in for the host game's block types: a numeric id, a name, hardness and solidity.
import java.util.ArrayList;
import java.util.List;

public class HostBlock extends HostObject {

    private static final List<HostBlock> BY_ID = new ArrayList<>();

    public static final HostBlock AIR = new HostBlock(0, "air", 0.0F, false);
    public static final HostBlock STONE = new HostBlock(1, "stone", 1.5F, true);
    public static final HostBlock GRASS = new HostBlock(2, "grass", 0.6F, true);
    public static final HostBlock DIRT = new HostBlock(3, "dirt", 0.5F, true);
    public static final HostBlock WOOD = new HostBlock(5, "planks", 2.0F, true);
    public static final HostBlock WATER = new HostBlock(9, "water", 100.0F, false);
    public static final HostBlock LAVA = new HostBlock(11, "lava", 100.0F, false);
    public static final HostBlock ORE = new HostBlock(15, "iron_ore", 3.0F, true);
    public static final HostBlock SAND = new HostBlock(12, "sand", 0.5F, true);
    public static final HostBlock BED = new HostBlock(26, "bed", 0.2F, true);
    public static final HostBlock WOOL = new HostBlock(35, "wool", 0.8F, true);
    public static final HostBlock LADDER = new HostBlock(65, "ladder", 0.4F, false);
    public static final HostBlock CHEST = new HostBlock(54, "chest", 2.5F, true);
    public static final HostBlock SPAWNER = new HostBlock(52, "mob_spawner", 5.0F, true);

    public final int id;
    public final String name;
    public final float hardness;
    public final boolean solid;

    public HostBlock(int id, String name, float hardness, boolean solid) {
        this.id = id;
        this.name = name;
        this.hardness = hardness;
        this.solid = solid;
        while (BY_ID.size() <= id) {
            BY_ID.add(null);
        }
        BY_ID.set(id, this);
    }

    public static HostBlock byId(int id) {
        return id >= 0 && id < BY_ID.size() && BY_ID.get(id) != null ? BY_ID.get(id) : AIR;
    }

    public static HostBlock byName(String name) {
        for (HostBlock b : BY_ID) {
            if (b != null && b.name.equals(name)) {
                return b;
            }
        }
        return null;
    }

    public boolean isAir() {
        return this == AIR;
    }

    public boolean isLiquid() {
        return this == WATER || this == LAVA;
    }

    @Override
    public String toString() {
        return name;
    }
}
