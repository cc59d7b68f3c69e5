import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The client's hub. One object under six static names; the start builds it and hands it the
 * settings manager, the window manager and the network manager.
 */
public class Client {

    public static Client instance;
    public static Client INSTANCE;
    public static Client game;
    public static Client core;
    public static Client settings;
    public static PlayerState gameState;
    public static Mappings mappings = Mappings.INSTANCE;
    public static boolean inGame;
    public static boolean ready;
    public static boolean offlineMode;
    public static boolean arraySetterAvailable;

    private static final Logger logger = Logger.getLogger("Client");

    private final boolean reducedMode;
    private final File configFile;
    private final ModuleManager moduleManager;
    private final RenderManager renderManager;
    private final Friends friends;
    private final FriendManager enemies;
    private final TeamManager teamManager;
    private final DisplaySettings displaySettings;
    private final Resolution resolution;
    private final PlayerState playerState;
    private final ScreenManager screenManager;
    private NotificationManager notifications;
    private final SoundBoard sounds;
    private final ChatLog chat;
    private final PlayerRegistry roster;
    private final SessionList sessions;
    private final SocialWorld world;
    private final JsonModuleSerializer keybinds;
    private final ConfigStore profile;
    private final ConfigStore hotkeys;
    private final ConfigStore inventory;
    private final ConfigStore espSettings;
    private SettingsManager settingsManager;
    private ModuleRegistry windowManager;
    private NetworkManager networkManager;
    private SocialSession session;
    private volatile boolean shuttingDown;
    private volatile boolean stopped;
    private boolean uiFocused;

    /**
     * Sets the six static names first: every Setting built below registers itself with
     * getModuleManager().
     */
    public Client(File configFile, boolean reducedMode) {
        instance = INSTANCE = game = core = settings = this;
        this.configFile = configFile;
        this.reducedMode = reducedMode;
        this.moduleManager = new ModuleManager();
        this.keybinds = new JsonModuleSerializer();
        this.renderManager = new RenderManager();
        this.resolution = new Resolution();
        this.playerState = new PlayerState(resolution);
        gameState = playerState;
        this.friends = new Friends();
        this.enemies = new FriendManager();
        this.teamManager = new TeamManager();
        this.displaySettings = new DisplaySettings();
        this.screenManager = new ScreenManager();
        this.sounds = new SoundBoard();
        this.chat = new ChatLog();
        this.roster = new PlayerRegistry();
        this.sessions = new SessionList();
        this.world = new SocialWorld();
        this.profile = new ConfigStore();
        this.hotkeys = new ConfigStore();
        this.inventory = new ConfigStore();
        this.espSettings = new ConfigStore();
    }

    public void setSettingsManager(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    public void setWindowManager(ModuleRegistry windowManager) {
        this.windowManager = windowManager;
    }

    public void setNetworkManager(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    /** Set when the link to the client's server opens, before the login; null while logged out. */
    public void setSession(SocialSession session) {
        this.session = session;
    }

    public static void log(String message) {
        logger.info(message);
    }

    public static void logMessage(String message) {
        logger.info(message);
    }

    public static void logWarning(String message) {
        logger.warning(message);
    }

    public static void logError(Throwable error) {
        logger.log(Level.SEVERE, String.valueOf(error), error);
    }

    public static void reportError(Throwable error) {
        logError(error);
        if (instance != null && ModuleScreen.instance != null) {
            instance.getNotifications().pushMessage(String.valueOf(error), "", 4000L);
        }
    }

    public static void warnUnsupported() {
        logger.warning("unsupported on this game version");
    }

    /** Shows a line to the player; logged as well, so it is seen before the HUD exists. */
    public static void displayMessage(String message) {
        log(message);
        if (instance != null && ModuleScreen.instance != null) {
            instance.getNotifications().pushMessage(message, "", 3000L);
        }
    }

    public static void sendMessage(String message) {
        displayMessage(message);
    }

    public static void showStatus(String message) {
        displayMessage(message);
    }

    /** Reads a resource of the client's jar; null when it is not there. */
    public static byte[] readResource(String path) {
        String name = path.startsWith("/") ? path : "/" + path;
        try (InputStream in = Client.class.getResourceAsStream(name)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            logWarning(name + ": " + e);
            return null;
        }
    }

    public static byte[] loadBytes(String path) {
        return readResource(path);
    }

    public boolean isReducedMode() {
        return reducedMode;
    }

    public boolean usesModernPipeline() {
        return VersionInfo2.getVersionIndex() >= 35;
    }

    public boolean isShutdown() {
        return stopped;
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isShuttingDown() {
        return shuttingDown;
    }

    public boolean isConnected() {
        return networkManager != null && networkManager.isConnected();
    }

    public boolean isLoggedIn() {
        return session != null;
    }

    public void logout() {
        session = null;
        world.clear();
    }

    /** Forgets what was seen in the last world. */
    public void reset() {
        world.clear();
    }

    public void setUiFocused(boolean uiFocused) {
        this.uiFocused = uiFocused;
    }

    /** Writes every registered setting to the config file. */
    public void save() {
        if (configFile == null) {
            return;
        }
        try {
            File parent = configFile.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.write(configFile.toPath(), moduleManager.getSettingsJson().toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            logWarning(configFile + ": " + e);
        }
    }

    /** Saves, then lets the tick and monitor threads end. */
    public void close() {
        shuttingDown = true;
        save();
        stopped = true;
    }

    public File getConfigFile() {
        return configFile;
    }

    public SocialSession getSession() {
        return session;
    }

    public Client getSessionManager() {
        return this;
    }

    public SocialSession getSocialManager() {
        return session;
    }

    public SocialSession getUserData() {
        return session;
    }

    public SocialWorld getWorld() {
        return world;
    }

    public GameTables getGame() {
        return ValueHolder2.application.getGame();
    }

    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    public ModuleManager getModuleSystem() {
        return moduleManager;
    }

    public ModuleManager getServices() {
        return moduleManager;
    }

    public ModuleManager getContainer() {
        return moduleManager;
    }

    public ModuleManager getModuleRegistry() {
        return moduleManager;
    }

    public ModuleManager getRegistry() {
        return moduleManager;
    }

    public ModuleManager getOptionsManager() {
        return moduleManager;
    }

    public ModuleManager getSettingManager() {
        return moduleManager;
    }

    public ModuleRegistry getWindowManager() {
        return windowManager;
    }

    public SettingsManager getSettings() {
        return settingsManager;
    }

    public RenderManager getRenderer() {
        return renderManager;
    }

    public RenderManager getRenderer2() {
        return renderManager;
    }

    public RenderManager getRenderers() {
        return renderManager;
    }

    public RenderManager getRenderManager() {
        return renderManager;
    }

    public RenderManager getRenderQueue() {
        return renderManager;
    }

    public RenderManager getFonts() {
        return renderManager;
    }

    public RenderManager getFontManager() {
        return renderManager;
    }

    public RenderManager getFontEngine() {
        return renderManager;
    }

    public RenderManager getFontRenderer() {
        return renderManager;
    }

    public RenderManager getFontRendererFactory() {
        return renderManager;
    }

    public Friends getFriendManager() {
        return friends;
    }

    public Friends getFriends() {
        return friends;
    }

    public Friends getFriendConfig() {
        return friends;
    }

    public Friends getFriendSource() {
        return friends;
    }

    public Friends getLinks() {
        return friends;
    }

    public Friends getDataStore() {
        return friends;
    }

    public Friends getConfig() {
        return friends;
    }

    public FriendManager getEnemies() {
        return enemies;
    }

    public FriendManager getEnemyManager() {
        return enemies;
    }

    public FriendManager getEnemyConfig() {
        return enemies;
    }

    public FriendManager getEnemySettings() {
        return enemies;
    }

    public FriendManager getEnemyModule() {
        return enemies;
    }

    public TeamManager getTeamManager() {
        return teamManager;
    }

    public TeamManager getTeamEsp() {
        return teamManager;
    }

    public TeamManager getTargetManager() {
        return teamManager;
    }

    public TeamManager getEntityFilter() {
        return teamManager;
    }

    public TeamManager getHudManager() {
        return teamManager;
    }

    public FriendManager getDisplaySettings() {
        return enemies;
    }

    public DisplaySettings getInterfaceSettings() {
        return displaySettings;
    }

    public DisplaySettings getClientSettings() {
        return displaySettings;
    }

    public DisplaySettings getOptions() {
        return displaySettings;
    }

    public DisplaySettings getHud() {
        return displaySettings;
    }

    public FriendManager getCore() {
        return enemies;
    }

    public Friends getResources() {
        return friends;
    }

    public Resolution getDisplay() {
        return resolution;
    }

    public Resolution getWindow() {
        return resolution;
    }

    public Resolution getResolution() {
        return resolution;
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    public ScreenManager getScreens() {
        return screenManager;
    }

    public ScreenManager getGui() {
        return screenManager;
    }

    public ScreenManager getScene() {
        return screenManager;
    }

    public ScreenManager getScreenManager() {
        return screenManager;
    }

    public ScreenManager getMenus() {
        return screenManager;
    }

    public ScreenManager getUi() {
        return screenManager;
    }

    /** Made on first use: it reads ModuleScreen's settings, so the GUI module must exist first. */
    public synchronized NotificationManager getNotifications() {
        if (notifications == null) {
            notifications = new NotificationManager();
        }
        return notifications;
    }

    public NotificationManager getNotificationCenter() {
        return getNotifications();
    }

    public ChatLog getChat() {
        return chat;
    }

    public SoundBoard getSounds() {
        return sounds;
    }

    /** Posting an EnemyEntry adds it to the enemy list. */
    public FriendManager getEventBus() {
        return enemies;
    }

    public ChatLog getChatBox() {
        return chat;
    }

    public PlayerRegistry getRoster() {
        return roster;
    }

    public SessionList getSessions() {
        return sessions;
    }

    public NetworkManager getNetworkManager() {
        return networkManager;
    }

    public NetworkManager getConnectionInfo() {
        return networkManager;
    }

    public JsonModuleSerializer getKeybinds() {
        return keybinds;
    }

    public ConfigStore getProfile() {
        return profile;
    }

    public ConfigStore getHotkeys() {
        return hotkeys;
    }

    public ConfigStore getInventory() {
        return inventory;
    }

    public ConfigStore getEspSettings() {
        return espSettings;
    }
}
