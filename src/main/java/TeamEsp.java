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
        HostGame game = HostGame.get();
        return entity.getValue() != null && (entity.getValue() == game.player || entity.getValue() == game.cameraEntity);
    }

    public static boolean containsId(int id) {
        HostGame game = HostGame.get();
        return game.player != null && game.player.id == id;
    }

    /** True while the key binding is held down. */
    public static boolean isValidId(GraphicsTarget key) {
        return key.isActive();
    }

    /** Attack damage of the stack's item, 1.25 more for each level of sharpness (enchantment 16). */
    public static double computeWeightedScore(ValueHolder2 stack) {
        if (!(stack.getValue() instanceof HostItemStack) || ((HostItemStack) stack.getValue()).isEmpty()) {
            return 0.0D;
        }

        HostItemStack held = (HostItemStack) stack.getValue();
        double damage = held.item.kind == HostItem.Kind.SWORD || held.item.kind == HostItem.Kind.TOOL ? held.item.strength : 1.0D;
        Integer sharpness = held.enchantments.get(16);
        return damage + (sharpness == null ? 0 : sharpness * 1.25D);
    }
}
