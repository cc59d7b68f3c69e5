import java.util.Objects;

/**
 * A pair of numbers counted by StackCounter, read as a point (an item's id and damage).
 */
public class SlotKey extends IntPoint {

    SlotKey(int first, int second, ConstructorMarker marker) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SlotKey && ((SlotKey) other).x == x && ((SlotKey) other).y == y;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y);
    }

    @Override
    public String toString() {
        return x + ":" + y;
    }
}
