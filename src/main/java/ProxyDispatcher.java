import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The game's matrix stack operations: a stack of entries, each kept with its colour and offset.
 */
public class ProxyDispatcher {

    public static Object createQueue(Object table) {
        return new ArrayDeque<Object>();
    }

    private static Deque<Object> q(Object o) {
        return (Deque<Object>) o;
    }

    public static Object headOn(Object table, Object queue) {
        return q(queue).peek();
    }

    public static void pushOn(Object table, Object queue, Object entry) {
        q(queue).push(entry);
    }

    /** Drops the top entry. */
    public static void flushOn(Object table, Object queue) {
        q(queue).poll();
    }

    public static void clearOn(Object table, Object queue) {
        q(queue).clear();
    }

    public static Object itemsOn(Object table, Object queue) {
        return q(queue);
    }

    public static void setColorOn(Object table, Object queue, float r, float g, float b) {
        GameValues.set(queue, "color", new float[] {r, g, b});
    }

    public static void setOffsetOn(Object table, Object queue, double x, double y, double z) {
        GameValues.set(queue, "offset", new HostVec(x, y, z));
    }
}
