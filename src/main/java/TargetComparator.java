import java.util.Comparator;

/** Orders name-tag targets farthest first, so nearer tags are drawn over farther ones. */
public class TargetComparator implements Comparator {
    final PlayerEsp owner;
    private final LabelAccessor viewer;

    TargetComparator(PlayerEsp owner, LabelAccessor viewer) {
        this.owner = owner;
        this.viewer = viewer;
    }

    @Override
    public int compare(Object a, Object b) {
        return Double.compare(DistanceCalc.distance((ValueHolder2) b, this.viewer), DistanceCalc.distance((ValueHolder2) a, this.viewer));
    }
}
