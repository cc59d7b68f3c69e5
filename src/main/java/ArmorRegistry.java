/**
 * Gives the health the tags show for players and works out the food the player uses: fall damage
 * and regeneration are predicted while the module is on.
 */
public class ArmorRegistry extends Module2 {
    private final BooleanSetting regen;

    public ArmorRegistry() {
        super(ArmorRegistry.class.getSimpleName(), 0, Category.BLACK);
        this.regen = BooleanSetting.create(this, ArmorRegistry.class.getSimpleName(), true);
        this.addSettings(this.regen);
    }

    /** The entity's health, on the scale of its maximum health. */
    public float getArmorValue(ValueHolder2 entity) {
        return (float) new EntityProxy(entity.getValue()).getHealth();
    }

    public boolean isActive() {
        return this.isEnabled();
    }

    public boolean isRegenEnabled() {
        return this.isEnabled() && this.regen.getValue7();
    }

    /** Exhaustion of one attack: 0.1, doubled while sprinting or when it hit a nearby entity. */
    public static float computeAttackDamage(Object weapon, Entity2 player, boolean sprinting, boolean nearbyMatch) {
        float exhaustion = 0.1F;
        if (sprinting) {
            exhaustion *= 2.0F;
        }
        if (nearbyMatch) {
            exhaustion *= 2.0F;
        }
        return exhaustion;
    }

    /** Exhaustion of a tick spent moving through liquid (or on land when inLiquid is false). */
    public static float computeDamage(Entity2 player, boolean onLand, float scale) {
        return (onLand ? 0.0F : 0.01F) * scale;
    }
}
