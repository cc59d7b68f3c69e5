/**
 * Static checks the modules share: the local player's own entity, key state and how strong a
 * weapon stack is.
 */
public class TeamEsp {
    /** The game's formatting character that starts a colour code. */
    public static String colorPrefix = "\u00a7";
    public static boolean debugFlag;

    /** True while the attack key is held down. */
    public static boolean checkVersion() {
        return isValidId(Minecraft.getSettings().getSlotF());
    }

    /** True for the local player's own entity, which the entity renderers and trackers skip. */
    public static boolean isUsedEntity(ValueHolder2 entity) {
        return entity.getValue() != null && (entity.getValue() == Minecraft.getPlayer().getValue() || entity.getValue() == Minecraft.getCameraEntity().getValue());
    }

    public static boolean containsId(int id) {
        LabelAccessor player = Minecraft.getPlayer();
        return !player.isEmpty() && new EntityProxy(player.getValue()).getId() == id;
    }

    /** True while the key binding is held down. */
    public static boolean isValidId(GraphicsTarget key) {
        return key.isActive();
    }

    /** Attack damage of the stack's item, 1.25 more for each level of sharpness (enchantment 16). */
    public static double computeWeightedScore(ValueHolder2 stack) {
        ItemStack held = new ItemStack(stack.getValue());
        if (held.isEmpty()) {
            return 0.0D;
        }

        ItemType item = held.getItem();
        double damage = item.isInstanceOf(EntityFlag.SWORD) || item.isInstanceOf(EntityFlag.TOOL) ? new WeaponItem(item.getValue()).getDamage() : 1.0D;
        return damage + ShaderUtils.getParameterValue(16, held) * 1.25D;
    }
}
