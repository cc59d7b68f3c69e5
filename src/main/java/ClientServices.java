/**
 * The client's services on its own server. Each service is the one connection handler, which
 * sends the requests and hands the replies back; the packet channels have their own bus.
 */
public class ClientServices {

    private static ClientServices instance;
    private final ClientConnectionHandler connection;
    private final ChannelBus eventBus = new ChannelBus();

    public ClientServices(ClientConnectionHandler connection) {
        this.connection = connection;
        instance = this;
    }

    public static ClientServices getInstance() {
        return instance;
    }

    public static ClientServices get() {
        return instance;
    }

    public static ClientServices getServices() {
        return instance;
    }

    public static ClientServices getNetwork() {
        return instance;
    }

    public static ClientServices getNavigation() {
        return instance;
    }

    public static ClientServices getBackend() {
        return instance;
    }

    /** The notifier module, which reports the player's server and slot to friends. */
    public static Notifier getNotifier() {
        return Client.instance.getModuleManager().getModule(Notifier.class);
    }

    public ClientConnectionHandler getConnection() {
        return connection;
    }

    public ClientConnectionHandler getFriendService() {
        return connection;
    }

    public ClientConnectionHandler getGroupService() {
        return connection;
    }

    public ClientConnectionHandler getSocialService() {
        return connection;
    }

    public ClientConnectionHandler getRequestService() {
        return connection;
    }

    public ClientConnectionHandler getRequests() {
        return connection;
    }

    public ClientConnectionHandler getAccountService() {
        return connection;
    }

    public ClientConnectionHandler getRouter() {
        return connection;
    }

    public ChannelBus getEventBus() {
        return eventBus;
    }

    public GroupMember getLocalUser() {
        return connection.getUser();
    }

    public Cache getCacheManager() {
        return Cache.instance;
    }
}
