/**
 * A location ping sent to the back end (a friend's world marker): its position, and whether the
 * ping it shows has run its course.
 */
public interface Path {
    /** The position as x, y, z. */
    double[] toArray();

    /** Moves to a new position. */
    void update(double[] coords);

    /** Stands at that position. */
    boolean matches(double[] coords);

    /** Starts the ping it shows. */
    void advance();

    /** The ping has ended. */
    boolean isDone();
}
