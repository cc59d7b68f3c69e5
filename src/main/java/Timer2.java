// A stopwatch in milliseconds from its last reset.
public class Timer2 {

    private long start = System.currentTimeMillis();

    public void reset() {
        start = System.currentTimeMillis();
    }

    public void restart() {
        reset();
    }

    public void update() {
        reset();
    }

    public long getElapsed() {
        return System.currentTimeMillis() - start;
    }

    public long elapsed() {
        return getElapsed();
    }

    public boolean hasElapsed(long millis) {
        return getElapsed() >= millis;
    }

    public boolean hasElapsed(int millis) {
        return hasElapsed((long) millis);
    }

    public boolean hasReached(long millis) {
        return hasElapsed(millis);
    }

    /** True while less time than millis has passed. */
    public boolean check(long millis) {
        return !hasElapsed(millis);
    }

    /** Moves the start later, so the time already passed counts millis less. */
    public void postpone(int millis) {
        start += millis;
    }
}
