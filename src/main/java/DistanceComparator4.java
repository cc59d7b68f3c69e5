/*
 * Sorts entities by distance to the stored context, nearest first. compare casts both raw
 * arguments to Entity2 and hands them to compareDistance.
 */
import java.util.Comparator;

class DistanceComparator4 implements Comparator {

    final LabelAccessor context;
    final RadarModule owner;

    @Override
    public int compare(Object one, Object two) {
        return compareDistance((Entity2) one, (Entity2) two);
    }

    DistanceComparator4(RadarModule owner, LabelAccessor context) {
        this.owner = owner;
        this.context = context;
    }

    public int compareDistance(Entity2 first, Entity2 second) {
        double firstDist = first.getDistanceToEntity(context);
        double secondDist = second.getDistanceToEntity(context);

        // Each distance is truncated to int before subtracting. For example, 3.9 and 3.1 give 3 -
        // 3 = 0 and count as equal, while 4.0 against 3.9 gives 4 - 3 = 1.
        return (int) firstDist - (int) secondDist;
    }
}
