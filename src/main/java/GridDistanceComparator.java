import java.util.Comparator;

/** Orders inventory slots by their distance in the 9-wide grid from the last slot clicked. */
public class GridDistanceComparator implements Comparator {
    private final int from;

    GridDistanceComparator(int from) {
        this.from = from;
    }

    private double distance(int slot) {
        if (this.from < 0) {
            return slot;
        }
        return DistanceCalc.distance(slot % 9, slot / 9, this.from % 9, this.from / 9);
    }

    @Override
    public int compare(Object a, Object b) {
        return Double.compare(this.distance((Integer) a), this.distance((Integer) b));
    }
}
