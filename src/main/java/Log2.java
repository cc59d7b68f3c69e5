import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

/**
 * The client's message log: each line is logged, shown as a toast once the GUI exists, and kept
 * until the runner appends the kept lines to the log file.
 */
public class Log2 {

    private static final Log2 INSTANCE = new Log2();
    private final List<String> lines = new ArrayList<>();

    public static void log(Level level, String message) {
        INSTANCE.add(level + ": " + message);
    }

    /** A message object (chat line, notice); its text is its string form. */
    public static void log(Object message) {
        INSTANCE.add(String.valueOf(message));
    }

    /** The result of a search for a user. */
    public static void log(Friend friend, Object detail, String message) {
        INSTANCE.add((friend == null ? "" : friend.getDisplayName() + ": ") + (detail == null ? "" : detail + " ") + message);
    }

    public static void post(Level level, String message) {
        log(level, message);
    }

    public static void post(Object notification) {
        log(notification);
    }

    public static void postNotification(Object notification) {
        log(notification);
    }

    public static void clear() {
        synchronized (INSTANCE.lines) {
            INSTANCE.lines.clear();
        }
    }

    /** Every control writes to the one log. */
    public static Log2 findBaseInstance(ActionTarget target) {
        return INSTANCE;
    }

    /** A thread that appends the kept lines to the log file and forgets them. */
    public Thread getRunner() {
        Thread thread = new Thread(this::flush, "client-log");
        thread.setDaemon(true);
        return thread;
    }

    private void add(String line) {
        Client.log(line);
        synchronized (lines) {
            lines.add(line);
        }
        if (Client.instance != null && ModuleScreen.instance != null) {
            Client.instance.getNotifications().pushMessage(line, "", 3000L);
        }
    }

    private void flush() {
        List<String> copy;
        synchronized (lines) {
            copy = new ArrayList<>(lines);
            lines.clear();
        }
        File config = Client.instance == null ? null : Client.instance.getConfigFile();
        File file = new File(config == null ? new File(".") : config.getAbsoluteFile().getParentFile(), "client.log");
        try {
            Files.write(file.toPath(), copy, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            Client.logWarning(file + ": " + e);
        }
    }
}
