// Stands in for the host game's item types: id, name, kind, stack size, durability and combat values.
import java.util.ArrayList;
import java.util.List;

public class HostItem extends HostObject {

    public enum Kind { BLOCK, SWORD, TOOL, ARMOR, BOW, FOOD, POTION, OTHER }

    /** The kinds the game tells apart by class. */
    public static class BlockItem extends HostItem {
        public BlockItem(int id, HostBlock block) {
            super(id, block.name, Kind.BLOCK, 64, 0, 1.0F, 0, -1, block);
        }
    }

    public static class Sword extends HostItem {
        public Sword(int id, String name, int maxDamage, float damage) {
            super(id, name, Kind.SWORD, 1, maxDamage, damage, 0, -1);
        }
    }

    public static class Tool extends HostItem {
        public Tool(int id, String name, int maxDamage, float speed) {
            super(id, name, Kind.TOOL, 1, maxDamage, speed, 0, -1);
        }
    }

    public static class Bow extends HostItem {
        public Bow(int id, String name) {
            super(id, name, Kind.BOW, 1, 384, 1.0F, 0, -1);
        }
    }

    public static class Food extends HostItem {
        public Food(int id, String name) {
            super(id, name, Kind.FOOD, 64, 0, 1.0F, 0, -1);
        }
    }

    public static class Potion extends HostItem {
        public Potion(int id, String name) {
            super(id, name, Kind.POTION, 1, 0, 1.0F, 0, -1);
        }
    }

    public static class Armor extends HostItem {
        public Armor(int id, String name, int maxDamage, int armor, int slot) {
            super(id, name, Kind.ARMOR, 1, maxDamage, 1.0F, armor, slot);
        }
    }

    public static class Helmet extends Armor {
        public Helmet(int id, String name, int maxDamage, int armor) {
            super(id, name, maxDamage, armor, 3);
        }
    }

    public static class Chestplate extends Armor {
        public Chestplate(int id, String name, int maxDamage, int armor) {
            super(id, name, maxDamage, armor, 2);
        }
    }

    public static class Leggings extends Armor {
        public Leggings(int id, String name, int maxDamage, int armor) {
            super(id, name, maxDamage, armor, 1);
        }
    }

    public static class Boots extends Armor {
        public Boots(int id, String name, int maxDamage, int armor) {
            super(id, name, maxDamage, armor, 0);
        }
    }

    private static final List<HostItem> ALL = new ArrayList<>();

    public static final HostItem STONE = block(1, HostBlock.STONE);
    public static final HostItem DIRT = block(3, HostBlock.DIRT);
    public static final HostItem PLANKS = block(5, HostBlock.WOOD);
    public static final HostItem WOOL = block(35, HostBlock.WOOL);
    public static final HostItem IRON_SWORD = new Sword(267, "iron_sword", 250, 6.0F);
    public static final HostItem DIAMOND_SWORD = new Sword(276, "diamond_sword", 1561, 7.0F);
    public static final HostItem IRON_PICKAXE = new Tool(257, "iron_pickaxe", 250, 6.0F);
    public static final HostItem BOW = new Bow(261, "bow");
    public static final HostItem APPLE = new Food(260, "apple");
    public static final HostItem POTION = new Potion(373, "potion");
    public static final HostItem IRON_HELMET = new Helmet(306, "iron_helmet", 165, 2);
    public static final HostItem IRON_CHESTPLATE = new Chestplate(307, "iron_chestplate", 240, 6);
    public static final HostItem IRON_LEGGINGS = new Leggings(308, "iron_leggings", 225, 5);
    public static final HostItem IRON_BOOTS = new Boots(309, "iron_boots", 195, 2);

    public final int id;
    public final String name;
    public final Kind kind;
    public final int maxStack, maxDamage, armor;
    /** Armour slot, 0 boots to 3 helmet, or -1. */
    public final int armorSlot;
    /** Attack damage for weapons, digging speed for tools. */
    public final float strength;
    public final HostBlock block;

    public HostItem(int id, String name, Kind kind, int maxStack, int maxDamage, float strength, int armor, int armorSlot) {
        this(id, name, kind, maxStack, maxDamage, strength, armor, armorSlot, null);
    }

    protected HostItem(int id, String name, Kind kind, int maxStack, int maxDamage, float strength, int armor,
            int armorSlot, HostBlock block) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.maxStack = maxStack;
        this.maxDamage = maxDamage;
        this.strength = strength;
        this.armor = armor;
        this.armorSlot = armorSlot;
        this.block = block;
        ALL.add(this);
    }

    private static HostItem block(int id, HostBlock block) {
        return new BlockItem(id, block);
    }

    public static HostItem byId(int id) {
        for (HostItem i : ALL) {
            if (i.id == id) {
                return i;
            }
        }
        return null;
    }

    public static List<HostItem> all() {
        return ALL;
    }

    /** Digging speed of this item against a block: tools dig solid blocks faster. */
    public float getDigSpeed(HostBlock b) {
        return kind == Kind.TOOL && b.solid ? strength : 1.0F;
    }

    @Override
    public String toString() {
        return name;
    }
}
