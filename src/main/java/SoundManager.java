import java.io.IOException;
import java.util.ArrayDeque;

/**
 * Queue of resources whose loading is put off: they register when made and load one at a time,
 * for instance one a frame while a loading screen shows.
 */
public class SoundManager {
    private static final SoundManager instance = new SoundManager();
    private final ArrayDeque queue = new ArrayDeque();

    public static SoundManager getInstance() {
        return instance;
    }

    public synchronized void register(Loader loader) {
        this.queue.add(loader);
    }

    public synchronized int getRemaining() {
        return this.queue.size();
    }

    /**
     * Loads the next queued resource and returns it, or null when none is left.
     */
    public Loader loadNext() throws IOException {
        Loader next;
        synchronized (this) {
            next = (Loader)this.queue.poll();
        }
        if (next != null) {
            next.load();
        }
        return next;
    }
}
