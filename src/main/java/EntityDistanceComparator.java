public class EntityDistanceComparator {
}
