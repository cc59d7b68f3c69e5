import com.google.gson.annotations.Expose;

/**
 * Asks the auth endpoint to log in to the server at host and port.
 */
public class AuthRequest extends ApiRequest {
    @Expose
    private final String host;
    @Expose
    private final int port;

    public AuthRequest(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
