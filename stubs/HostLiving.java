// Stands in for the host game's living entity: health, armour, held item and potion effects.
import java.util.LinkedHashMap;
import java.util.Map;

public class HostLiving extends HostEntity {

    public float health = 20.0F, maxHealth = 20.0F, absorption;
    public int hurtTime, noDamageTicks;
    /** Ticks left of using the held item (drawing a bow, eating). */
    public int itemUseCount;
    public final HostItemStack[] armor = new HostItemStack[4];
    public HostItemStack heldItem;
    /** Active potion effects by effect id. */
    public final Map<Integer, HostEffect> effects = new LinkedHashMap<>();

    public static class Animal extends HostLiving {
        public Animal(String name) {
            super(name);
            height = 1.3F;
        }
    }

    public static class Monster extends HostLiving {
        public Monster(String name) {
            super(name);
        }
    }

    public static class ArmorStand extends HostLiving {
        public ArmorStand() {
            super("armor_stand");
            width = 0.5F;
            height = 1.975F;
        }
    }

    public HostLiving(String name) {
        super(name);
    }

    public HostItemStack getHeldItem() {
        return heldItem;
    }

    public boolean isAlive() {
        return !dead && health > 0;
    }

    public void damage(float amount) {
        if (noDamageTicks > 0) {
            return;
        }
        float fromAbsorption = Math.min(absorption, amount);
        absorption -= fromAbsorption;
        health = Math.max(0.0F, health - (amount - fromAbsorption));
        hurtTime = 10;
        noDamageTicks = 10;
        if (health <= 0) {
            dead = true;
        }
    }

    @Override
    public void tick() {
        super.tick();
        if (hurtTime > 0) {
            hurtTime--;
        }
        if (noDamageTicks > 0) {
            noDamageTicks--;
        }
        effects.values().forEach(e -> e.duration--);
        effects.values().removeIf(e -> e.duration <= 0);
    }
}
