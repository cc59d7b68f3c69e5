import java.util.Comparator;
import java.util.Map;

/**
 * Orders the counted entries of a StackCounter by count, fewest first.
 */
class CountComparator implements Comparator {

    final StackCounter owner;

    CountComparator(StackCounter owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare((Integer) ((Map.Entry) first).getValue(), (Integer) ((Map.Entry) second).getValue());
    }
}
