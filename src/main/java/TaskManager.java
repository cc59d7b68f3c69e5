import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tasks the tick thread runs every 50 ms, by key.
 */
public class TaskManager {

    private final Map<Integer, Task> tasks = new ConcurrentHashMap<>();
    private int nextKey;

    /** Adds a task and gives its key. */
    public synchronized int add(Task task) {
        tasks.put(nextKey, task);
        return nextKey++;
    }

    /** Starts the tick thread; it ends when the client shuts down. */
    public void start() {
        TickThread thread = new TickThread(this);
        thread.setName("client-tick");
        thread.setDaemon(true);
        thread.start();
    }

    static Map getTasks(TaskManager manager) {
        return manager.tasks;
    }
}
