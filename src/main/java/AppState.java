import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * The client's licence status and connection state, as the home screen shows them. The status
 * starts CONNECTING; only the licence server's answers (and the licence panel) move it on.
 */
public class AppState {

    public static AppState instance;
    public static AppState current;
    public static AppState connection;
    public static AppState clock;

    private static final long RETRY_DELAY = 30000L;

    private final SettingsManager settings;
    private final Timer2 timer = new Timer2();
    private volatile LicenseStatus status = LicenseStatus.CONNECTING;
    private volatile DisconnectReason disconnectReason;
    private volatile long retryAt;

    public AppState(SettingsManager settings) {
        instance = current = connection = clock = this;
        this.settings = settings;
    }

    /**
     * Asks the licence server again (no answer leaves the client offline for registration) and
     * opens the link to the client's server when it is closed; the session exists before the
     * login reply arrives.
     */
    public void connect() {
        status = LicenseStatus.CONNECTING;
        timer.reset();
        NetworkManager network = network();
        ClientServices services = ClientServices.getInstance();
        if (network != null && services != null && !network.isConnected() && !isOfflineForced()) {
            Account account = GameAccess.getAccount();
            String name = account == null ? "" : account.getName();
            try {
                Client.instance.setSession(new SocialSession(new Friend(new GroupMember(0L, name))));
                network.connect(services.getConnection());
                services.getConnection().requestLogin(name, reply -> { });
            } catch (Exception e) {
                Client.instance.logout();
                retryAt = System.currentTimeMillis() + RETRY_DELAY;
                Client.logWarning("client server: " + e);
            }
        }
        LicenseService.getInstance().fetchAsync().whenComplete((data, error) -> {
            if (error != null || data == null) {
                status = LicenseStatus.REGISTRATION_OFFLINE;
                retryAt = System.currentTimeMillis() + RETRY_DELAY;
            } else if (status == LicenseStatus.CONNECTING) {
                status = LicenseStatus.UNREGISTERED;
            }
        });
    }

    public void reload() {
        connect();
    }

    public LicenseStatus getStatus() {
        return status;
    }

    public LicenseStatus getLicenseStatus() {
        return status;
    }

    public void setStatus(LicenseStatus status) {
        this.status = status;
    }

    private NetworkManager network() {
        return Client.instance == null ? null : Client.instance.getNetworkManager();
    }

    /** The social channel's own state. */
    public ConnectionState getState() {
        NetworkManager network = network();
        return network == null ? ConnectionState.OFFLINE : network.getConnectionState();
    }

    public boolean isAuthenticated() {
        ConnectionState state = getState();
        return state == ConnectionState.AUTHENTICATED || state == ConnectionState.ONLINE;
    }

    public boolean isOfflineForced() {
        return Client.offlineMode;
    }

    /** Online once logged in to the client's server, offline when forced, else registering. */
    public ConnectionState getConnectionState() {
        if (isOfflineForced()) {
            return ConnectionState.OFFLINE;
        }
        return isAuthenticated() ? ConnectionState.ONLINE : ConnectionState.REGISTRATION;
    }

    public boolean isOffline() {
        return getConnectionState() == ConnectionState.OFFLINE;
    }

    public long getRetryAt() {
        return retryAt;
    }

    public DisconnectReason getDisconnectReason() {
        return disconnectReason;
    }

    public Timer2 getTimer() {
        return timer;
    }

    public SettingsManager getSettings() {
        return settings;
    }

    public SettingsManager getConfig() {
        return settings;
    }

    public SettingsManager getOptions() {
        return settings;
    }

    public SettingsManager getCurrentState() {
        return settings;
    }

    /** The settings the server keeps for the user, a JSON array as the config file holds it. */
    public void applyData(String data) {
        JsonElement json;
        try {
            json = JsonParser.parseString(data);
        } catch (RuntimeException e) {
            Client.logWarning("profile data: " + e);
            return;
        }
        if (json.isJsonArray()) {
            Client.instance.getModuleManager().applySettings(json.getAsJsonArray());
        }
    }

    /** Shows applied settings in the GUI's sliders. */
    public void refresh() {
        ModuleScreen.updateSliders();
    }
}
