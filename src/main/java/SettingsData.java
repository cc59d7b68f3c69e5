import com.google.gson.JsonArray;

/**
 * The client settings the licence server stores for the user. DEFAULT is what a client uses when
 * nothing could be loaded.
 */
public class SettingsData {
    public static final SettingsData DEFAULT = new SettingsData();

    private boolean trackClicks;
    private boolean enableLogging;
    private boolean showBanner;
    private boolean enableAnalytics;
    private boolean enableNotifications;
    private boolean sendOnLoad;
    private JsonArray fileHandlerDefaults;
    private JsonArray listHandlerDefaults;

    static {
        DEFAULT.initDefaults();
    }

    /**
     * The values the settings are built with.
     */
    public void initDefaults() {
        this.trackClicks = false;
        this.enableLogging = true;
        this.showBanner = true;
        this.enableAnalytics = true;
        this.enableNotifications = true;
        this.sendOnLoad = false;
    }

    public boolean getTrackClicksValue() {
        return this.trackClicks;
    }

    public boolean getEnableLoggingValue() {
        return this.enableLogging;
    }

    public boolean getShowBannerValue() {
        return this.showBanner;
    }

    public boolean getEnableAnalyticsValue() {
        return this.enableAnalytics;
    }

    public boolean getEnableNotificationsValue() {
        return this.enableNotifications;
    }

    public boolean getSendOnLoadValue() {
        return this.sendOnLoad;
    }

    public JsonArray getFileHandlerDefaults() {
        return this.fileHandlerDefaults;
    }

    public JsonArray getListHandlerDefaults() {
        return this.listHandlerDefaults;
    }
}
