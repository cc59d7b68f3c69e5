/**
 * A job the tick thread runs every tick, or an action run once.
 */
public interface Task {

    void execute();

    default void tick() {
        execute();
    }
}
