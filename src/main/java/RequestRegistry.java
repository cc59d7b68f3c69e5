import java.util.ArrayList;
import java.util.List;

/**
 * The requests the options panel lists, in the order they arrived.
 */
public class RequestRegistry {
    private final List requests = new ArrayList();

    public void register(CachedHolder request) {
        if (!this.requests.contains(request)) {
            this.requests.add(request);
        }
    }

    public void unregister(CachedHolder request) {
        this.requests.remove(request);
    }

    public List getRequests() {
        return this.requests;
    }
}
