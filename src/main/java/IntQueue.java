import java.util.ArrayDeque;

/**
 * First-in first-out queue of code positions.
 */
final class IntQueue {
    private final ArrayDeque queue = new ArrayDeque();

    void enqueue(int value) {
        this.queue.addLast(value);
    }

    int dequeue() {
        return (Integer) this.queue.removeFirst();
    }

    boolean isEmpty() {
        return this.queue.isEmpty();
    }
}
