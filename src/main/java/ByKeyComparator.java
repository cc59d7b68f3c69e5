import java.util.Comparator;

/** Orders tracer entities by their distance to the local player, nearest first. */
public class ByKeyComparator implements Comparator {
    final TracerEsp owner;
    private final LabelAccessor player;

    ByKeyComparator(TracerEsp owner, LabelAccessor player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public int compare(Object a, Object b) {
        return Double.compare(DistanceCalc.distance((ValueHolder2) a, this.player), DistanceCalc.distance((ValueHolder2) b, this.player));
    }
}
