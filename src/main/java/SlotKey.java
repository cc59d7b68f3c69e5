import java.util.Objects;

/**
 * A pair of numbers counted by StackCounter.
 */
public class SlotKey {

    private final int first;
    private final int second;

    SlotKey(int first, int second, ConstructorMarker marker) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SlotKey && ((SlotKey) other).first == first && ((SlotKey) other).second == second;
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return first + ":" + second;
    }
}
