/**
 * Runnable that sleeps interval milliseconds, then ticks target if shouldTick allows. It repeats
 * while the client is not stopped and both repeat and running are true, so with repeat false it
 * runs one cycle. setRunning(false) takes effect only after the current sleep and tick. Any
 * throwable, including InterruptedException, is rethrown unchecked through the generic rethrow
 * cast.
 */
public class PeriodicTask implements Runnable {
    private final Module2 target;
    private final long interval;
    private final boolean repeat;
    private boolean running = true;

    public PeriodicTask(Module2 target, long interval, boolean repeat) {
        this.target = target;
        this.interval = interval;
        this.repeat = repeat;
    }

    public void setRunning(boolean flag) {
        this.running = flag;
    }

    @Override
    public void run() {
        try {
            do {
                Thread.sleep(interval);
                if (target.shouldTick()) {
                    target.tick();
                }
            } while (!Client.instance.isStopped() && repeat && running);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public boolean getRunning() {
        return running;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
