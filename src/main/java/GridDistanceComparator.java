public class GridDistanceComparator {
}
