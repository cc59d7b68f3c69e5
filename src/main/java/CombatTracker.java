import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps the player's last few positions, newest first. */
public class CombatTracker {
    private final int capacity;
    private final Deque positions = new ArrayDeque();

    public CombatTracker(int capacity) {
        this.capacity = capacity;
    }

    public void update(LabelAccessor player) {
        this.positions.addFirst(new double[] { player.getX(), player.getY(), player.getZ() });
        while (this.positions.size() > this.capacity) {
            this.positions.removeLast();
        }
    }
}
