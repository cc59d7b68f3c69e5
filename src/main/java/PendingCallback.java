import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;

/**
 * What waits for the reply to one tracked request: the consumer that takes the reply and the
 * Runnable that ends the request (clears the caller's busy state).
 */
public class PendingCallback {
    @Nullable
    private final Consumer consumer;
    @Nullable
    private final Runnable runnable;

    private PendingCallback(@Nullable Consumer consumer, @Nullable Runnable runnable) {
        this.consumer = consumer;
        this.runnable = runnable;
    }

    public static <T> PendingCallback of(@Nullable Consumer<T> consumer, @Nullable Runnable runnable) {
        return new PendingCallback(consumer, runnable);
    }

    @Nullable
    public Consumer getConsumer() {
        return this.consumer;
    }

    @Nullable
    public Runnable getRunnable() {
        return this.runnable;
    }
}
