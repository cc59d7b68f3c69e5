/*
 * Orders ProfileEntry2 objects by rank from highest to lowest, returning 0 for equal ranks;
 * compare casts both arguments, so other types throw ClassCastException.
 */
import java.util.Comparator;

final class DescendingComparator implements Comparator {
    public int compareDescending(ProfileEntry2 o1, ProfileEntry2 o2) {
        if (o1.getRank() == o2.getRank()){
            return 0;
        } else {
            return o1.getRank() > o2.getRank() ? -1 : 1;
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareDescending((ProfileEntry2)o1, (ProfileEntry2)o2);
    }
}
