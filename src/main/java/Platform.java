/*
 * Process-wide input dispatcher, created lazily by getInstance, that maps integer event codes to
 * handler objects. It asks the registered handler whether a given state and dropped value are
 * accepted. registerHandlers fills the map; with no registrations, checkHandler returns false for
 * every code.
 */
import java.util.HashMap;

public class Platform {
    private static Platform instance;
    private InputState connection;
    public HashMap handlers = new HashMap();
    private KeyStateTracker state = new KeyStateTracker();


    public static Platform getInstance() {
        if (instance == null) {
            instance = new Platform();
        }
        return instance;
    }

    /**
     * The int key is boxed to Integer, which matches the Integer keys registerHandlers uses; each
     * stored value must be a RangeTest, or the cast throws ClassCastException.
     */
    public boolean checkHandler(int key, long state, long dropped) {
        if (!handlers.containsKey(key) || handlers.get(key) == null) return false;
        return ((RangeTest) handlers.get(key)).accepts(state, dropped);
    }

    public InputState getConnection() {
        return connection;
    }

    /**
     * Some handler types serve two codes each, and the three filter kinds each get instances 0, 1
     * and 2; GamePlayer.poll runs between registrations, and Widget2 gets a fresh five-slot array
     * at the end.
     */
    public void registerHandlers() {
        handlers.put(Integer.valueOf(258), new PressHandler());
        handlers.put(Integer.valueOf(256), new TypedCharHandler());
        handlers.put(Integer.valueOf(257), new KeyReleaseHandler());
        handlers.put(Integer.valueOf(260), new TypedCharHandler());
        handlers.put(Integer.valueOf(261), new KeyReleaseHandler());
        handlers.put(Integer.valueOf(513), new ThresholdFilter(0));
        handlers.put(Integer.valueOf(516), new ThresholdFilter(1));
        handlers.put(Integer.valueOf(519), new ThresholdFilter(2));
        handlers.put(Integer.valueOf(514), new ChangeFilter(0));
        handlers.put(Integer.valueOf(517), new ChangeFilter(1));
        handlers.put(Integer.valueOf(520), new ChangeFilter(2));
        handlers.put(Integer.valueOf(523), new TimeLimitCheck());
        GamePlayer.poll();
        handlers.put(Integer.valueOf(524), new ScrollHandler());
        handlers.put(Integer.valueOf(522), new ZoomHandler());
        handlers.put(Integer.valueOf(512), new DefaultHandler());
        Widget2.setSlots(new int[5]);
    }


    public Platform() {
        connection = new InputState();
    }

    public KeyStateTracker getState() {
        return state;
    }
}
