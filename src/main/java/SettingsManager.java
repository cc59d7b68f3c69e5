import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

/**
 * Owns the settings objects, fills them from the stored SettingsData and routes index-based clear
 * requests to the listener list.
 */
public class SettingsManager {

    private final List listeners;

    public ItemSelection getListHandler() {
        return listHandler;
    }

    public ToggleOption3 getToolbarBinding() {
        return toolbarBinding;
    }

    public ToggleOption3 getDetailBinding() {
        return detailBinding;
    }

    public ToggleOption3 getHistoryBinding() {
        return historyBinding;
    }

    public BooleanSetting getEnableNotifications() {
        return enableNotifications;
    }

    public BooleanSetting getSendOnSave() {
        return sendOnSave;
    }

    public BooleanSetting getSendOnLoad() {
        return sendOnLoad;
    }

    public static boolean isInitialized() {
        isInitializedFlag();
        return true;
    }

    public BooleanSetting getEnableAnalytics() {
        return enableAnalytics;
    }

    public ToggleOption3 getPendingBinding() {
        return pendingBinding;
    }

    private boolean ready;
    public boolean isReady() {
        return ready;
    }

    /**
     * Builds a default SettingsData only when none is held. Once loadSettings has run, its result
     * is returned instead.
     */
    public SettingsData getOrCreateConfig() {
        if (settings == null) {
            SettingsData config = new SettingsData();
            config.initDefaults();
            settings = config;
        }
        return settings;
    }

    public MultiChoiceSetting getPreviewGroup() {
        return previewGroup;
    }

    public BooleanSetting getSendOnExit() {
        return sendOnExit;
    }

    public static void setInitialized(boolean v) {
        staticReady = v;
    }

    public static boolean isInitializedFlag() {
        return staticReady;
    }

    public BooleanSetting getEnableLogging() {
        return enableLogging;
    }

    /**
     * Invalid changes are dropped. Indices arrive 100 above the listener index, so a change at 105
     * clears index 5. Every listener is asked even after a match, and handled is only ever set to
     * true here.
     */
    public void dispatchToListeners(Change change) {
        if (!change.isValid()) return;
        int index = -100 + change.getIndex();
        for (ItemSelection p : (List<ItemSelection>) listeners) {
            if (p.clearIfMatches(index)) {
                change.setHandled(true);
            }
        }
    }

    public ItemSelection getFileHandler() {
        return fileHandler;
    }

    public BooleanSetting getTrackClicks() {
        return trackClicks;
    }

    private static boolean staticReady;


    static void ensureInitialized() {
        if (isInitialized()) return;
        setInitialized(true);
    }

    /**
     * Does nothing for a non-positive limit, for a request that isn't enforced, or while a current
     * server is set. Unlike dispatchToListeners, the limit is passed to listeners without the 100
     * shift.
     */
    public void applyStackLimit(LimitRequest request) {
        if (request.getLimit() <= 0) return;
        if (!request.isEnforced()) return;
        if (GameClient.getNetwork().getCurrentServer() != null) return;
        for (ItemSelection p : (List<ItemSelection>)listeners) {
            if (p.clearIfMatches(request.getLimit())) {
                request.setHandled(true);
            }
        }
    }

    /**
     * A failed load falls back to SettingsData.DEFAULT and saves it, so the store holds a value
     * for the next load.
     */
    public void loadSettings() {
        ApiResponse<SettingsData> response = LicenseService.getInstance().load(StoreKey.ONLINE);
        ready = false;
        if (!response.isSuccessful()) {
            settings = SettingsData.DEFAULT;
            LicenseService.getInstance().save(StoreKey.ONLINE, settings);
        } else {
            settings = response.getData();
        }

        // Apply loaded values to the settings
        trackClicks.setValue(settings.getTrackClicksValue());
        enableLogging.setValue(settings.getShowBannerValue());
        enableAnalytics.setValue(settings.getEnableAnalyticsValue());
        enableNotifications.setValue(settings.getEnableNotificationsValue());
        sendOnLoad.setValue(settings.getSendOnLoadValue());

        // Apply stored handler defaults
        if (settings.getFileHandlerDefaults() != null) {
            // Null defaults leave each handler as the constructor built it.
            fileHandler.addDefaultsToArray(settings.getFileHandlerDefaults(), false);
        }
        if (settings.getListHandlerDefaults() != null) {
            listHandler.addDefaultsToArray(settings.getListHandlerDefaults(), false);
        }

        // Binds the cache reload to enableLogging, so changing that setting reloads the cache.
        if (!ready) Stream.of(enableLogging).forEach(SettingsManager::bindReloadAction);

    }

    private static void reloadCache() {
        ClientServices.getInstance().getCacheManager().reload();
    }

    private SettingsData settings;

    private final ToggleOption3 cacheBinding;
    private final MultiChoiceSetting cacheGroup;
    private final BooleanSetting sendOnExit;
    /**
     * Built in its declaration, so it already exists when the constructor body starts.
     */
    private final BooleanSetting trackClicks = BooleanSetting.createParsed(null, Strings.get(6599), false, Strings.get(6600));
    private final ItemSelection fileHandler;
    private final ToggleOption3 pendingBinding;
    private final MultiChoiceSetting previewGroup;
    private final BooleanSetting sendOnLoad;
    private final BooleanSetting sendOnSave;
    private final ToggleOption3 detailBinding;
    private final BooleanSetting enableLogging;
    private final BooleanSetting enableAnalytics;
    private final BooleanSetting enableNotifications;
    private final BooleanSetting showBanner;
    private final ToggleOption3 historyBinding;
    private final ToggleOption3 toolbarBinding;
    private final ItemSelection listHandler;

    private final FriendSettings eventBus = new FriendSettings();

    public FriendSettings getEventBus() {
        return eventBus;
    }

    /**
     * Each ToggleOption3 is assigned before the MultiChoiceSetting that takes it as an option,
     * since a blank final field can't be read before assignment.
     */
    public SettingsManager() {
        enableAnalytics = BooleanSetting.createParsed(null, Strings.get(6601), true, Strings.get(6602));
        enableLogging = BooleanSetting.createParsed(null, Strings.get(6603), true, Strings.get(6604));
        enableNotifications = BooleanSetting.createParsed(null, Strings.get(6605), true, Strings.get(6606));
        sendOnLoad = BooleanSetting.createParsed(null, Strings.get(6607), false, Strings.get(6608));
        fileHandler = new FileHandlerImpl(this);

        pendingBinding = new ToggleOption3(Strings.get(6609));
        detailBinding = new ToggleOption3(Strings.get(6610));
        cacheGroup = MultiChoiceSetting.createSimpleChoice(
                null, Strings.get(6611), detailBinding, detailBinding, pendingBinding
        );
        historyBinding = new ToggleOption3(Strings.get(6612));
        toolbarBinding = new ToggleOption3(Strings.get(6613));
        cacheBinding = new ToggleOption3(Strings.get(6614));
        previewGroup = MultiChoiceSetting.createSimpleChoice(
                null, Strings.get(6615), historyBinding, historyBinding, toolbarBinding, cacheBinding
        );

        showBanner = BooleanSetting.createParsed(null, Strings.get(6616), true, Strings.get(6617));
        sendOnSave = BooleanSetting.createParsed(null, Strings.get(6618), true, Strings.get(6619));
        sendOnExit = BooleanSetting.createParsed(null, Strings.get(6620), true, Strings.get(6621));
        listHandler = new EmptySelection(this);

        // Only fileHandler is listed, so the dispatch methods never reach listHandler.
        // Arrays.asList gives a fixed-size list, so add and remove throw.
        this.listeners = Arrays.asList(fileHandler);
        this.ready = false;
    }

    public MultiChoiceSetting getCacheGroup() {
        return cacheGroup;
    }

    public ToggleOption3 getCacheBinding() {
        return cacheBinding;
    }

    private static void bindReloadAction(BooleanSetting setting) {
        setting.addCallback(SettingsManager::reloadCache);
    }

    public BooleanSetting getShowBanner() {
        return showBanner;
    }

}
