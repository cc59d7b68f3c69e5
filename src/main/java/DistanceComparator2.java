import java.util.Comparator;

/**
 * Raw Comparator that casts both arguments to RatedValue, so any other element type throws
 * ClassCastException.
 */
public class DistanceComparator2 implements Comparator {
    int target;
    
    @Override
    public int compare(final Object obj1, final Object obj2) {
        return this.compareDistance((RatedValue)obj1, (RatedValue)obj2);
    }
    
    public int compareDistance(final RatedValue v1, final RatedValue v2) {
        final int t2 = this.target;
        final int f1 = v1.getValue();
        final int f2 = v2.getValue();
        int diff1;
        if (f1 > t2) {
            diff1 = f1 - t2;
        }
        else {
            diff1 = t2 - f1;
        }
        int diff2;
        if (f2 > t2) {
            diff2 = f2 - t2;
        }
        else {
            diff2 = t2 - f2;
        }
        // Gives a negative value when the first value is closer to the target, a positive value
        // when it is farther, and 0 when both are equally close.
        return Integer.compare(diff1, diff2);
    }
    
    public DistanceComparator2(final int target) {
        this.target = target;
    }
}
