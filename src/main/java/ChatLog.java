import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The client's chat lines, newest last; the oldest go once 100 are kept. Typed lines go to the
 * notification queue.
 */
public class ChatLog {

    private static final int LIMIT = 100;
    private final Deque<ChatMessage> messages = new ArrayDeque<>();

    public synchronized void addMessage(ChatMessage message) {
        if (messages.size() == LIMIT) {
            messages.removeFirst();
        }
        messages.addLast(message);
    }

    public synchronized List<ChatMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public void post(ChatMessage message) {
        addMessage(message);
    }

    public void sendMessage(String title, String text, LogLevel level, long duration) {
        Client.instance.getNotifications().pushTypedMessage(title, text, level, duration);
    }
}
