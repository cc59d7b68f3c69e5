// Static access to the game for the modules: the player, the world and its entities, the keys.
public class GameAccess {

    private static HostGame game() {
        return HostGame.get();
    }

    public static LabelAccessor getPlayer() {
        return Minecraft.getPlayer();
    }

    public static LabelAccessor getBase() {
        return Minecraft.getPlayer();
    }

    public static World getWorld() {
        return Minecraft.getWorld();
    }

    public static World getEntityList() {
        return Minecraft.getWorld();
    }

    public static GameOptions getItemLookup() {
        return Minecraft.getSettings();
    }

    public static RenderProxy getRenderProxy() {
        return new RenderProxy(game());
    }

    public static Inventory getInventory() {
        return new Inventory(game().player == null ? null : game().player.inventory);
    }

    /** The entities within reach of the player, nearest first. */
    public static EntityQuery getNearbyQuery() {
        return new EntityQuery(getWorld().getEntitiesInBox(getPlayer(), getPlayer().getBoundingBox().expand(4.5, 4.5, 4.5)));
    }

    public static DataHolder getCrosshairTarget() {
        return new DataHolder(game().pointedEntity);
    }

    public static TextRenderer getTextRenderer() {
        return new TextRenderer(Minecraft.getFontRenderer());
    }

    /** The signed-in account: the player's id and name. */
    public static Account getAccount() {
        HostPlayer p = game().player;
        return p == null ? null : new Account(p.uuid, p.name);
    }
}
