import java.net.URI;

/**
 * Keeps the state of the client's link to its server and where that server is. The address comes
 * from the system property client.server (default tcp://localhost:25500), so runs and tests point
 * the client at this machine.
 */
public class NetworkManager {
    private final URI server = URI.create(System.getProperty("client.server", "tcp://localhost:25500"));
    private volatile ConnectionState connectionState = ConnectionState.OFFLINE;

    public URI getServer() {
        return this.server;
    }

    public ConnectionState getConnectionState() {
        return this.connectionState;
    }

    public void setConnectionState(ConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    /**
     * True once a channel to the server is open, whether or not the login has finished.
     */
    public boolean isConnected() {
        ConnectionState state = this.connectionState;
        return state == ConnectionState.UNAUTHENTICATED || state == ConnectionState.LOGIN
            || state == ConnectionState.AUTHENTICATED || state == ConnectionState.ONLINE;
    }
}
