/**
 * Static access to the running game: its player, world, camera, timer, settings, screen and
 * display, each handed out in the project's wrapper over the game's object.
 */
public class Minecraft {

    private static FontRenderer fontRenderer;

    private static HostGame game() {
        return HostGame.get();
    }

    public static LabelAccessor getPlayer() {
        return new LabelAccessor(game().player);
    }

    public static LabelAccessor getLocalPlayer() {
        return getPlayer();
    }

    public static LabelAccessor getThePlayer() {
        return getPlayer();
    }

    public static LabelAccessor getPlayerEntity() {
        return getPlayer();
    }

    public static LabelAccessor getPlayerState() {
        return getPlayer();
    }

    public static LabelAccessor getLabelAccessor() {
        return getPlayer();
    }

    public static LabelAccessor getCurrentLabel() {
        return getPlayer();
    }

    public static LabelAccessor getInstance() {
        return getPlayer();
    }

    public static LabelAccessor getCameraEntity() {
        return new LabelAccessor(game().cameraEntity);
    }

    public static LabelAccessor getRenderViewEntity() {
        return getCameraEntity();
    }

    public static LabelAccessor getRenderView() {
        return getCameraEntity();
    }

    /** The game's camera entity itself, unwrapped. */
    public static Object getPrimaryEntity() {
        return game().cameraEntity;
    }

    /** The entity under the crosshair, or an empty holder. */
    public static LabelAccessor getTarget() {
        return new LabelAccessor(game().pointedEntity);
    }

    /** The crosshair's hit: on an entity, a hit holding it; else the block hit, or an empty holder. */
    public static BlockState getTargetBlock() {
        HostEntity e = game().pointedEntity;
        if (e == null) {
            return new BlockState(game().pointedBlock);
        }
        HostHit hit = new HostHit(HostBlock.AIR, HostPos.of(e.x, e.y, e.z), HostFacing.UP, new HostVec(e.x, e.y, e.z));
        hit.entity = e;
        return new BlockState(hit);
    }

    public static BlockState getCrosshairState() {
        return getTargetBlock();
    }

    public static BlockState getCrosshairTarget() {
        return getTargetBlock();
    }

    public static MoveTarget getTargetedState() {
        return new MoveTarget(game().pointedBlock);
    }

    public static CameraInterpolator getCamera() {
        return new CameraInterpolator(game().cameraEntity);
    }

    public static CameraInterpolator getCameraInterpolator() {
        return getCamera();
    }

    public static GameTimer getTimer() {
        return new GameTimer(game().timer);
    }

    public static GameOptions getSettings() {
        return new GameOptions(game().settings);
    }

    public static GameOptions getGameSettings() {
        return getSettings();
    }

    public static GameOptions getOptions() {
        return getSettings();
    }

    public static GameOptions getGameOptions() {
        return getSettings();
    }

    public static PointerProxy getPointers() {
        return new PointerProxy(game().settings);
    }

    public static PointerProxy getPointerProxy() {
        return getPointers();
    }

    public static World getWorld() {
        return new World(game().world);
    }

    public static World getEntities() {
        return getWorld();
    }

    public static World getWorldAccess() {
        return getWorld();
    }

    public static ValueHolder2 getCurrentScreen() {
        return new ValueHolder2(game().screen);
    }

    public static ValueHolder2 getOptionalScreen() {
        return getCurrentScreen();
    }

    public static ValueHolder2 getActiveEntity() {
        return getCurrentScreen();
    }

    public static ValueHolder2 getInventory() {
        return getCurrentScreen();
    }

    public static GameRenderer getGuiHandler() {
        return new GameRenderer(game());
    }

    public static GameRenderer getGameRenderer() {
        return new GameRenderer(game());
    }

    public static GameOptions getRenderer() {
        return getSettings();
    }

    public static GameRenderer getItemRenderer() {
        return new GameRenderer(game());
    }

    public static GameRenderer getWindow() {
        return new GameRenderer(game());
    }

    public static RenderProxy getRenderProxy() {
        return new RenderProxy(game());
    }

    public static PlayerController getController() {
        return new PlayerController(game());
    }

    public static PlayerController getPlayerController() {
        return getController();
    }

    public static PlayerController getInteractionManager() {
        return getController();
    }

    public static int getScaledWidth() {
        return game().getScaledWidth();
    }

    public static int getScaledHeight() {
        return game().getScaledHeight();
    }

    public static int getScreenWidth() {
        return game().getScaledWidth();
    }

    public static int getScreenHeight() {
        return game().getScaledHeight();
    }

    public static int getWindowWidth() {
        return game().displayWidth;
    }

    public static int getWindowHeight() {
        return game().displayHeight;
    }

    public static int getFramebufferWidth() {
        return game().displayWidth;
    }

    public static int getFramebufferHeight() {
        return game().displayHeight;
    }

    public static Dimension getScreenSize() {
        return new Dimension(game().getScaledWidth(), game().getScaledHeight());
    }

    public static Dimension getDimensions() {
        return getScreenSize();
    }

    public static Viewport getViewport() {
        return new Viewport(game());
    }

    /** The renderer of the game's own text font, made on first use. */
    public static FontRenderer getFontRenderer() {
        if (fontRenderer == null || fontRenderer.getFont() != game().font) {
            fontRenderer = new FontRenderer(game().font);
        }
        return fontRenderer;
    }

    public static String getUsername() {
        return game().player == null ? null : game().player.name;
    }

    public static UuidAccessor getPlayerProfile() {
        return new UuidAccessor(game().player == null ? null : game().player.uuid);
    }

    public static ServerData getCurrentServer() {
        return new ServerData(game().serverAddress);
    }

    /** A world with no server address is the game's own single-player server. */
    public static boolean isIntegratedServer() {
        return game().world != null && game().serverAddress == null;
    }

    public static long getDayTime() {
        return game().world == null ? 0L : game().world.dayTime;
    }

    public static void setDayTime(int time) {
        if (game().world != null) {
            game().world.dayTime = time;
        }
    }

    public static void setSelectedSlot(int slot) {
        if (game().player != null) {
            game().player.inventory.select(slot);
        }
    }

    /** Lays the current screen out again for the present display size. */
    public static void updateLayout() {
        game().displayScreen(game().screen);
    }

    /** Single player pauses while a pausing screen is open. */
    public static boolean isGamePaused() {
        return isIntegratedServer() && game().screen != null && game().screen.pausesGame;
    }
}
