/*
 * Holds the client's settings objects and moves their values in and out of storage. One group is
 * built in the constructor and filled by loadSettings from the LicenseService store, falling back
 * to SettingsData.DEFAULT. The other group is registered in options through option(), and
 * getPlayerStats, applyArray, readConfig, applyConfigEntries, filterConfig and the shared-data
 * methods read and write it. dispatchToListeners and applyStackLimit forward an index to the
 * ItemSelection listeners and mark the request handled on a match. A static ready flag is set once
 * by ensureInitialized.
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class SettingsManager {

    /**
     * Built with Arrays.asList in the constructor, so it is a fixed-size list that holds only
     * fileHandler.
     */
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
        return isInitializedFlag();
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

    public SettingsData getOrCreateConfig() {
        // When loadSettings has not yet set settings, this builds a default SettingsData once and
        // keeps it, so later calls return the same object.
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

    public void dispatchToListeners(Change change) {
        if (!change.isValid()) return;
        // Change indices are offset by 100 before matching: an index of 103 is offered to the
        // listeners as 3.
        int index = -100 + change.getIndex();
        for (ItemSelection p : (List<ItemSelection>) listeners) {
            // Every listener is asked even after one matches, and any match marks the change
            // handled.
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

    /**
     * Shared by every instance; isInitialized and isInitializedFlag both read this one flag.
     */
    private static boolean staticReady;


    static void ensureInitialized() {
        // Sets the static flag once; later calls return early.
        if (isInitialized()) return;
        setInitialized(true);
    }

    public void applyStackLimit(LimitRequest request) {
        // Only a positive, enforced limit is applied, and only while there is no current server
        // connection.
        if (request.getLimit() <= 0) return;
        if (!request.isEnforced()) return;
        if (GameClient.getNetwork().getCurrentServer() != null) return;
        for (ItemSelection p : (List<ItemSelection>)listeners) {
            if (p.clearIfMatches(request.getLimit())) {
                request.setHandled(true);
            }
        }
    }

    public void loadSettings() {
        // A failed load falls back to the shared DEFAULT data and writes it back under
        // StoreKey.ONLINE.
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
        // These values come from whichever data was chosen above, loaded or default.
        enableLogging.setValue(settings.getEnableLoggingValue());
        showBanner.setValue(settings.getShowBannerValue());
        enableAnalytics.setValue(settings.getEnableAnalyticsValue());
        enableNotifications.setValue(settings.getEnableNotificationsValue());
        sendOnLoad.setValue(settings.getSendOnLoadValue());

        // Apply stored handler defaults
        if (settings.getFileHandlerDefaults() != null) {
            fileHandler.addDefaultsToArray(settings.getFileHandlerDefaults(), false);
        }
        if (settings.getListHandlerDefaults() != null) {
            listHandler.addDefaultsToArray(settings.getListHandlerDefaults(), false);
        }

        // While ready is false, enableLogging gets a callback that reloads the client cache
        // through ClientServices.
        if (!ready) Stream.of(enableLogging).forEach(SettingsManager::bindReloadAction);

    }

    private static void reloadCache() {
        ClientServices.getInstance().getCacheManager().reload();
    }

    /**
     * Null until loadSettings or getOrCreateConfig assigns it.
     */
    private SettingsData settings;

    private final ToggleOption3 cacheBinding;
    private final MultiChoiceSetting cacheGroup;
    private final BooleanSetting sendOnExit;
    /**
     * Field initializers like this one run before the constructor body, in the order they appear
     * in the class.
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

    public FriendSettings getFriendSettings() {
        return eventBus;
    }

    public SettingsManager() {
        enableAnalytics = BooleanSetting.createParsed(null, Strings.get(6601), true, Strings.get(6602));
        enableLogging = BooleanSetting.createParsed(null, Strings.get(6603), true, Strings.get(6604));
        enableNotifications = BooleanSetting.createParsed(null, Strings.get(6605), true, Strings.get(6606));
        sendOnLoad = BooleanSetting.createParsed(null, Strings.get(6607), false, Strings.get(6608));
        // fileHandler is the only selection put in listeners below; listHandler gets defaults in
        // loadSettings but receives no dispatched indices.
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

    // The client-wide options the screens and modules read. Each is named after this class and
    // its place here; all of them are saved with the player's stats.

    private final List options = new ArrayList();

    /**
     * Registers setting for saving, refreshing and config export and returns it unchanged, so a
     * field can be declared and registered in one expression.
     */
    private <T extends Setting> T option(T setting) {
        this.options.add(setting);
        return setting;
    }

    private static String optionName(int index) {
        // optionName(7) gives "SettingsManager7", the key of soundLevel.
        return SettingsManager.class.getSimpleName() + index;
    }

    private static Feature[] paletteChoices() {
        // Sixteen Features named by their position, "0" to "15"; modeSetting passes the seventh,
        // paletteChoices[6], ahead of the full array.
        Feature[] choices = new Feature[16];
        for (int i = 0; i < choices.length; i++) {
            choices[i] = new Feature(String.valueOf(i));
        }
        return choices;
    }

    private final Feature[] paletteChoices = paletteChoices();
    /**
     * The two sound choices are declared before soundLevel uses them, and are not themselves
     * registered as options.
     */
    private final ToggleOption3 soundLow = new ToggleOption3(optionName(100));
    private final ToggleOption3 soundHigh = new ToggleOption3(optionName(101));
    /**
     * accentColor, modeSetting and grayTheme are also the three options that readSharedData
     * exports.
     */
    public final ColorSetting accentColor = option(ColorSetting.fromColor(null, optionName(1), new Color(0, 190, 189)));
    public final MultiChoiceSetting modeSetting = option(MultiChoiceSetting.createSimpleChoice(null, optionName(2), paletteChoices[6], paletteChoices));
    public final BooleanSetting grayTheme = option(BooleanSetting.create(null, optionName(3), false));
    public final BooleanSetting primarySlot = option(BooleanSetting.create(null, optionName(4), true));
    public final BooleanSetting secondarySlot = option(BooleanSetting.create(null, optionName(5), true));
    private final BooleanSetting offlineMode = option(BooleanSetting.create(null, optionName(6), false));
    private final MultiChoiceSetting soundLevel = option(MultiChoiceSetting.createSimpleChoice(null, optionName(7), soundHigh, soundLow, soundHigh));
    private final BooleanSetting soundOnMessage = option(BooleanSetting.create(null, optionName(8), true));
    private final BooleanSetting soundOnJoin = option(BooleanSetting.create(null, optionName(9), true));
    private final BooleanSetting soundOnAlert = option(BooleanSetting.create(null, optionName(10), true));
    private final BooleanSetting startMinimized = option(BooleanSetting.create(null, optionName(11), false));
    private final BooleanSetting checkUpdates = option(BooleanSetting.create(null, optionName(12), true));
    private final BooleanSetting sendStatistics = option(BooleanSetting.create(null, optionName(13), false));
    private final BooleanSetting showTips = option(BooleanSetting.create(null, optionName(14), true));
    private final BooleanSetting shareOptions = option(BooleanSetting.create(null, optionName(15), true));
    private final BooleanSetting tagSettings = option(BooleanSetting.create(null, optionName(16), true));
    private final BooleanSetting nameSettings = option(BooleanSetting.create(null, optionName(17), true));
    private final BooleanSetting serverNameSettings = option(BooleanSetting.create(null, optionName(18), true));
    private final DataStore statusText = new DataStore(1);
    private LocalizedProperties language;

    public BooleanSetting getOfflineMode() {
        return offlineMode;
    }

    public MultiChoiceSetting getSoundLevel() {
        return soundLevel;
    }

    public BooleanSetting getSoundOnMessage() {
        return soundOnMessage;
    }

    public BooleanSetting getSoundOnJoin() {
        return soundOnJoin;
    }

    public BooleanSetting getSoundOnAlert() {
        return soundOnAlert;
    }

    public BooleanSetting getStartMinimized() {
        return startMinimized;
    }

    public BooleanSetting getCheckUpdates() {
        return checkUpdates;
    }

    public BooleanSetting getSendStatistics() {
        return sendStatistics;
    }

    public BooleanSetting getShowTips() {
        return showTips;
    }

    /** Whether the client shares its options with the social server. */
    public BooleanSetting getOptions() {
        return shareOptions;
    }

    public BooleanSetting getTagSettings() {
        return tagSettings;
    }

    public BooleanSetting getNameSettings() {
        return nameSettings;
    }

    public BooleanSetting getServerNameSettings() {
        return serverNameSettings;
    }

    public DataStore getStatusText() {
        return statusText;
    }

    /** The GUI scale the game draws its screens at. */
    public double getGuiScale() {
        return HostGame.get().getScaleFactor();
    }

    /** Keeps the accent colour cycling while it is set to. */
    public void refreshSettings() {
        accentColor.animate();
    }

    /** Tells every option's listeners its current value again. */
    public void refresh() {
        for (Object setting : options) {
            ((Setting) setting).runCallbacks();
        }
    }

    /** The chosen language, kept and saved with the rest. */
    public void save(LocalizedProperties language) {
        this.language = language;
        Client.instance.save();
    }

    /** The options as saved settings, one object each. */
    public JsonArray getPlayerStats() {
        JsonArray array = new JsonArray();
        // One JSON element per registered option, in the order the fields register them.
        for (Object setting : options) {
            array.add(((Setting) setting).toJson());
        }
        return array;
    }

    /** Reads the options saved by getPlayerStats. */
    public void applyArray(JsonArray array) {
        // Each element is offered to every option and applied to all that match; an element that
        // is not a JSON object makes getAsJsonObject throw.
        for (JsonElement element : array) {
            for (Object setting : options) {
                if (((Setting) setting).matchesJson(element.getAsJsonObject())) {
                    ((Setting) setting).fromJson(element.getAsJsonObject());
                }
            }
        }
    }

    /** The options as one object: full key to value. */
    public JsonObject readConfig() {
        JsonObject config = new JsonObject();
        for (Object setting : options) {
            Setting option = (Setting) setting;
            // Options without a value are left out; the rest are stored as strings from toString.
            if (option.getValue() != null) {
                config.addProperty(option.getFullKey(), option.getValue().toString());
            }
        }
        return config;
    }

    public void applyConfigEntries(JsonObject config) {
        // Every option whose matchesKey accepts the key gets the value; keys that no option
        // accepts are ignored, and a value Gson can't read as a string makes getAsString throw.
        for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
            for (Object setting : options) {
                if (((Setting) setting).matchesKey(entry.getKey())) {
                    ((Setting) setting).setStringValue(entry.getValue().getAsString());
                }
            }
        }
    }

    /** The entries of config that name an option which is saved, one object each. */
    public List filterConfig(JsonObject config) {
        List entries = new ArrayList();
        for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
            for (Object setting : options) {
                // Disabled options are skipped, and a key accepted by two enabled options yields
                // two entries.
                if (((Setting) setting).isEnabled() && ((Setting) setting).matchesKey(entry.getKey())) {
                    JsonObject single = new JsonObject();
                    single.add(entry.getKey(), entry.getValue());
                    entries.add(single);
                }
            }
        }
        return entries;
    }

    /** What sessions share between them: the look (accent colour, palette, grey theme). */
    public JsonObject readSharedData() {
        JsonObject shared = new JsonObject();
        for (Setting option : new Setting[] { accentColor, modeSetting, grayTheme }) {
            // There is no null check here, so each of the three options must have a value.
            shared.addProperty(option.getFullKey(), option.getValue().toString());
        }
        return shared;
    }

    public void applySharedData(JsonObject shared) {
        // A null object leaves every option unchanged.
        if (shared != null) {
            applyConfigEntries(shared);
        }
    }
}
