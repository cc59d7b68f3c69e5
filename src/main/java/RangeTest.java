/**
 * Handles one kind of window message for Platform; true when the client keeps the message from
 * the game.
 */
public interface RangeTest {

    boolean accepts(long wParam, long lParam);
}
