/**
 * Handler that resets the client and marks its world loaded on first use, then does nothing on
 * later calls because of an instance flag.
 */
public class InitOnce extends EventHandler {

    private boolean initialized = false;

    @Override
    public void onFirstUse(Object event) {
        // Once only
        if (!initialized) {
            Client.instance.reset();
            Client.instance.getWorld().setLoaded(true);
            initialized = true;
        }
    }

    public InitOnce(Bus bus) {
        super(bus);
    }

}
